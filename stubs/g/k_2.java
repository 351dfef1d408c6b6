// Stand-in for AppCompat's AlertDialog.Builder: collects its params and builds a platform AlertDialog.
package g;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class k_2 {
    public final g_2 a;
    public final g_2 params;

    public k_2(Context context) {
        this.a = new g_2(context);
        this.params = this.a;
    }

    public k_2 setView(View view) {
        this.a.view = view;
        return this;
    }

    public k_2 c(int titleId) {
        this.a.title = this.a.a.getText(titleId);
        return this;
    }

    private k_2 button(int which, int textId, DialogInterface.OnClickListener listener) {
        this.a.buttonTexts[which] = this.a.a.getText(textId);
        this.a.buttonListeners[which] = listener;
        return this;
    }

    public k_2 setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        return button(0, textId, listener);
    }

    public k_2 setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        return button(1, textId, listener);
    }

    public k_2 b(int textId, DialogInterface.OnClickListener listener) {
        return button(2, textId, listener);
    }

    public AlertDialog create() {
        g_2 p = this.a;
        // Builds a platform android.app.AlertDialog through its Builder, whereas AppCompat's
        // builder returns its own AlertDialog subclass.
        AlertDialog.Builder builder = new AlertDialog.Builder(p.a).setTitle(p.title)
                .setMessage(p.f != null ? p.f : p.message).setView(p.view).setCancelable(p.m && p.cancelable)
                .setPositiveButton(p.buttonTexts[0], p.buttonListeners[0])
                .setNegativeButton(p.buttonTexts[1], p.buttonListeners[1])
                .setNeutralButton(p.buttonTexts[2], p.buttonListeners[2]);
        if (p.p != null) {
            builder.setItems(p.p, p.r);
        }
        return builder.create();
    }

    public AlertDialog show() {
        AlertDialog dialog = create();
        dialog.show();
        return dialog;
    }

    public AlertDialog d() {
        return show();
    }
}
