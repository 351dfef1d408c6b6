/*
 * Runs one small action chosen by kind. Kind 3 logs under tag j1 that a WebView proxy was set,
 * kinds 0 to 2 only read static fields or return, and every other kind logs that it was cleared.
 */
package app.ui.transform;

import android.util.Log;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class WebViewProxyTask implements Runnable {
   public final int kind;

   public WebViewProxyTask(int kind) {
       this.kind = kind;
   }

    private void clearState () {}

   @Override
   public void run() {
       switch (kind) {
           case 0:
               WebViewProxyTask noOp = ZoomController.NO_OP;
               return;
           case 1:
               int value =
                   AlarmManagerSchedulerBroadcastReceiver.a;
               return;
           case 2:
               return;
           case 3:
               Log.i("j1", "Set WebView proxy.");
               return;
           default:
               Log.i("j1", "Cleared WebView proxy.");
       }
   }
}
