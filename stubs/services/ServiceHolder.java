// Stand-in for a media library's event dispatcher: the listener it forwards to.
package services;

public class ServiceHolder {
    public final Object listener;

    public ServiceHolder(Object listener) {
        this.listener = listener;
    }
}
