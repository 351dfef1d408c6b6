// Stand-in for the core library's content info builder before API 31: fields set directly.
package O;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public final class d_2 implements c_2 {
    public ClipData b;
    public int c;
    public Uri d;
    public Bundle e;

    @Override
    public void e(Uri linkUri) {
        this.d = linkUri;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.e = extras;
    }

    @Override
    public Content build() {
        return new Content(this.b, this.c, this.d, this.e);
    }
}
