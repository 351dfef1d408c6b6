// Stand-in for the core library's input content info: wraps the platform InputContentInfo.
package T;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/**
 * Unlike the compat class, this stub offers no releasePermission.
 */
public final class g_2 {
    public final InputContentInfo a;

    public g_2(InputContentInfo a) {
        this.a = a;
    }

    public Uri b() {
        return this.a.getContentUri();
    }

    public void c() {
        this.a.requestPermission();
    }

    public Uri d() {
        return this.a.getLinkUri();
    }

    public Object g() {
        return this.a;
    }

    public ClipDescription getDescription() {
        return this.a.getDescription();
    }
}
