package app.notify;

import android.content.Context;
import android.content.Intent;

/** Hands an incoming service intent on to the app's own receivers. */
public class IntentHandler {
    public final Context context;

    public IntentHandler(Context context) {
        this.context = context;
    }

    public void handle(Intent intent) {
        // Copying the intent and setting the package keeps the broadcast to this app's own
        // receivers.
        this.context.sendBroadcast(new Intent(intent).setPackage(this.context.getPackageName()));
    }
}
