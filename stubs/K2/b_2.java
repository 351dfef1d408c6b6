// Stand-in for the image loader's ImageViewTarget: load cleared (c), failed (f), ready (m; kind 1 drawables).
package K2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class b_2 {
    public final ImageView view;
    public final int kind;

    public b_2(ImageView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    public void c(Drawable placeholder) {
        this.view.setImageDrawable(placeholder);
    }

    public void f(Drawable errorDrawable) {
        this.view.setImageDrawable(errorDrawable);
    }

    /**
     * Unlike Glide, no transition is taken and animated drawables are not started.
     */
    public void m(Object resource) {
        if (this.kind == 1) {
            this.view.setImageDrawable((Drawable) resource);
        } else {
            this.view.setImageBitmap((Bitmap) resource);
        }
    }
}
