package org.thoughtcrime.securesms.calls;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import app.dispatch2.DispatchTask;

/** The call screen: a WebView showing the calls page, with the intent's "hash" extra after its #. */
public class CallActivity extends Activity {
    public static final int REQUEST_CODE = 2;
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.webView = new WebView(this);
        setContentView(this.webView);
        String hash = getIntent().getStringExtra("hash");
        // A missing "hash" extra is passed as an empty string, never null. Posting defers the work
        // until the WebView's queue runs it.
        this.webView.post(new DispatchTask(this, "#", hash == null ? "" : hash, 0));
    }
}
