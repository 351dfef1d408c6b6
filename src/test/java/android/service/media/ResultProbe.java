package android.service.media;

import android.os.Bundle;

// A browser service Result that keeps what is sent to it; Result's constructor is package-private.
public class ResultProbe extends MediaBrowserService {
    /**
     * Sentinel, so a test can tell "nothing sent" from a sent null.
     */
    public Object sent = "unsent";
    public final Result<Object> result = new Result<Object>(0) {
        // Package-private hook; it can be overridden because this class sits in the same package.
        void onResultSent(Object value, int flags) {
            sent = value;
        }
    };

    public BrowserRoot onGetRoot(String pkg, int uid, Bundle hints) {
        return null;
    }

    public void onLoadChildren(String id, Result result) {
    }
}
