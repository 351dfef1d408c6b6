/*
 * Presents a Mode as a platform ActionMode by forwarding each call to it. Title, subtitle and
 * custom view are set and read on the wrapped mode, and invalidate and finish go there too. Only
 * getMenu adds work, wrapping the mode's menu in a MenuWrapper built with this wrapper's context.
 */
package modes;

import android.content.Context;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import menu.MenuModel;
import menus.MenuWrapper;

/**
 * A platform action mode that passes everything on to the wrapped mode.
 */
public class ModeWrapper extends ActionMode {
    public final Context context;
    public final Mode wrapped;

    public ModeWrapper(Context context, Mode wrapped) {
        this.context = context;
        this.wrapped = wrapped;
    }

    @Override
    public void setTitle(CharSequence title) {
        this.wrapped.setTitle(title);
    }

    @Override
    public void setTitle(int resId) {
        this.wrapped.setTitle(resId);
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        this.wrapped.setSubtitle(subtitle);
    }

    @Override
    public void setSubtitle(int resId) {
        this.wrapped.setSubtitle(resId);
    }

    @Override
    public void setCustomView(View view) {
        this.wrapped.setCustomView(view);
    }

    @Override
    public void invalidate() {
        this.wrapped.invalidate();
    }

    @Override
    public void finish() {
        this.wrapped.finish();
    }

    @Override
    public Menu getMenu() {
        // The cast requires the mode's menu to be a MenuModel, else a ClassCastException; each
        // call makes a new wrapper, so repeated calls return distinct objects over the same menu.
        return new MenuWrapper(this.context, (MenuModel) this.wrapped.getMenu());
    }

    @Override
    public CharSequence getTitle() {
        return this.wrapped.getTitle();
    }

    @Override
    public CharSequence getSubtitle() {
        return this.wrapped.getSubtitle();
    }

    @Override
    public View getCustomView() {
        return this.wrapped.getCustomView();
    }

    @Override
    public MenuInflater getMenuInflater() {
        return this.wrapped.getMenuInflater();
    }
}
