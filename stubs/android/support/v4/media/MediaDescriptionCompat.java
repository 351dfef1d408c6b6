// Stand-in for the media compat library's MediaDescriptionCompat: parcels what it holds as a platform MediaDescription.
package android.support.v4.media;

import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

public final class MediaDescriptionCompat implements Parcelable {
    public static final Parcelable.Creator<MediaDescriptionCompat> CREATOR = new ParcelCreator(18);
    public final String mediaId;
    public final CharSequence title;
    public final CharSequence subtitle;
    public final CharSequence description;
    public final Bitmap iconBitmap;
    public final Uri iconUri;
    public final Bundle extras;
    public final Uri mediaUri;
    public MediaDescription platformDescription;

    public MediaDescriptionCompat(String mediaId, CharSequence title, CharSequence subtitle, CharSequence description, Bitmap iconBitmap, Uri iconUri, Bundle extras, Uri mediaUri) {
        this.mediaId = mediaId;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.iconBitmap = iconBitmap;
        this.iconUri = iconUri;
        this.extras = extras;
        this.mediaUri = mediaUri;
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // AndroidX caches the platform description in platformDescription and, below API 23,
        // stores the media URI in extras; this stub rebuilds it on each write.
        new MediaDescription.Builder().setMediaId(this.mediaId).setTitle(this.title).setSubtitle(this.subtitle).setDescription(this.description)
                .setIconBitmap(this.iconBitmap).setIconUri(this.iconUri).setExtras(this.extras).setMediaUri(this.mediaUri).build().writeToParcel(dest, flags);
    }
}
