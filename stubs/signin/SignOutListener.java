// Stand-in for Play services' sign-out listener: once signed out, its connection's client is disconnected on the main thread.
package signin;

import android.os.Handler;
import android.os.Looper;

import app.tasks.TaskRunner;

public class SignOutListener {
    public final Object connection;

    public SignOutListener(Object connection) {
        this.connection = connection;
    }

    public void onSignOutComplete() {
        new Handler(Looper.getMainLooper()).post(new TaskRunner(this, 17));
    }
}
