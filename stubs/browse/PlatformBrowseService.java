// Stand-in for the platform side of AndroidX Media's browser service; it serves no browse tree.
package browse;

import android.os.Bundle;
import android.service.media.MediaBrowserService;

import java.util.List;

public class PlatformBrowseService extends MediaBrowserService {
    public final Object impl;

    public PlatformBrowseService(Object impl, BrowseService service) {
        this.impl = impl;
        attachBaseContext(service);
    }

    @Override
    public BrowserRoot onGetRoot(String clientPackageName, int clientUid, Bundle rootHints) {
        return null;
    }

    @Override
    public void onLoadChildren(String parentId, Result<List<android.media.browse.MediaBrowser.MediaItem>> result) {
        result.sendResult(null);
    }
}
