/*
 * Forwards Boolean.TRUE to the callback after either c or f runs its inherited handling. m routes
 * a resource through c, so that resource must be a Drawable.
 */
package app.ui.listeners;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class BooleanSignalTarget extends K2.b_2 {
    public final b2.b_2 callback;

    public BooleanSignalTarget(ImageView imageView, b2.b_2 callback) {
        super(imageView, 1);
        this.callback = callback;
    }

    @Override
    public final void c(Drawable drawable) {
        super.c(drawable);
        this.callback.e(Boolean.TRUE);
    }

    @Override
    public final void f(Drawable drawable) {
        super.f(drawable);
        this.callback.e(Boolean.TRUE);
    }

    @Override
    public final void m(Object resource) {
        c((Drawable) resource);
    }
}
