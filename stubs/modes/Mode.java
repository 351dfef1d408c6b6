// Stand-in for AppCompat's action mode: its title, views and menu; invalidate and finish reach its callback.
package modes;

import android.content.Context;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

public class Mode extends ActionMode {
    public final Context context;
    public final Menu menu;
    public final ModeCallback callback;
    public CharSequence title;
    public CharSequence subtitle;
    public View customView;

    public Mode(Context context, Menu menu, ModeCallback callback) {
        this.context = context;
        this.menu = menu;
        this.callback = callback;
    }

    @Override
    public void setTitle(CharSequence title) {
        // The titles, subtitles and custom view are only stored here, while AppCompat's standalone
        // mode also shows them in its context bar.
        this.title = title;
    }

    @Override
    public void setTitle(int resId) {
        this.title = this.context.getString(resId);
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public void setSubtitle(int resId) {
        this.subtitle = this.context.getString(resId);
    }

    @Override
    public void setCustomView(View view) {
        this.customView = view;
    }

    @Override
    public void invalidate() {
        this.callback.onPrepareActionMode(this, this.menu);
    }

    @Override
    public void finish() {
        // There is no finished flag, so each call reaches onDestroyActionMode, while AppCompat's
        // standalone mode ignores every call after the first.
        this.callback.onDestroyActionMode(this);
    }

    @Override
    public Menu getMenu() {
        return this.menu;
    }

    @Override
    public CharSequence getTitle() {
        return this.title;
    }

    @Override
    public CharSequence getSubtitle() {
        return this.subtitle;
    }

    @Override
    public View getCustomView() {
        return this.customView;
    }

    @Override
    public MenuInflater getMenuInflater() {
        return new MenuInflater(this.context);
    }
}
