// Stand-in for the Play transport runtime's alarm receiver: the field WebViewProxyTask reads.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class AlarmManagerSchedulerBroadcastReceiver {
    public static int a;
}
