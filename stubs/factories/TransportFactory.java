// Stand-in for a transport library's backend: decorates an event with the device's details.
package factories;

import android.os.Build;

import backend.TransportBackend;
import transport.TransportEvent;

import java.util.HashMap;
import java.util.Map;

public class TransportFactory implements TransportBackend {

    public TransportEvent decorate(TransportEvent event) {
        Map<String, String> metadata = new HashMap<>(event.metadata);
        metadata.put("sdk-version", String.valueOf(Build.VERSION.SDK_INT));
        metadata.put("model", Build.MODEL);
        return new TransportEvent(event.name, metadata);
    }
}
