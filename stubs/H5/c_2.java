// Stand-in for the core library's content info builder from API 31: backed by the platform ContentInfo builder.
package H5;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

import O.Content;

public final class c_2 implements O.c_2 {
    private final ContentInfo.Builder builder;

    public c_2(ClipData clip, int source) {
        this.builder = new ContentInfo.Builder(clip, source);
    }

    @Override
    public void e(Uri linkUri) {
        this.builder.setLinkUri(linkUri);
    }

    @Override
    public void setExtras(Bundle extras) {
        this.builder.setExtras(extras);
    }

    @Override
    public Content build() {
        ContentInfo info = this.builder.build();
        return new Content(info.getClip(), info.getSource(), info.getLinkUri(), info.getExtras());
    }
}
