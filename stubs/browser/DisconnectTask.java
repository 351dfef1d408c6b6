// Stand-in for AndroidX Media's browser-service disconnect step: the service and the callbacks leaving it.
package browser;

import browse.BrowseService;

import callbacks.ServiceCallbacks;

public class DisconnectTask {
    public final BrowseService service;
    public final ServiceCallbacks callbacks;

    public DisconnectTask(BrowseService service, ServiceCallbacks callbacks) {
        this.service = service;
        this.callbacks = callbacks;
    }
}
