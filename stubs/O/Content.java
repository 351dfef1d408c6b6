// Stand-in for the core library's content info compat: clip, source, link and extras handed to a view.
package O;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public final class Content {
    public final ClipData clip;
    public final int source;
    public final Uri linkUri;
    public final Bundle extras;

    public Content(ClipData clip, int source, Uri linkUri, Bundle extras) {
        this.clip = clip;
        this.source = source;
        this.linkUri = linkUri;
        this.extras = extras;
    }
}
