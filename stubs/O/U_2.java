// Stand-in for the core library's view helper: hands received content to the view, returning what is left.
package O;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

public final class U_2 {
    /**
     * Listeners set on the view are skipped here, unlike ViewCompat.
     */
    public static Content n(View view, Content payload) {
        return view instanceof AppCompatEditText ? ((AppCompatEditText) view).onReceiveContent(payload) : payload;
    }
}
