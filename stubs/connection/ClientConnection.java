// Stand-in for Play services' client connection: API calls wait here until their client is connected.
package connection;

import api.ApiClient;

import java.util.ArrayDeque;

public class ClientConnection {
    public final ApiClient client;
    public final ArrayDeque<Runnable> pending = new ArrayDeque<>();

    public ClientConnection(ApiClient client) {
        this.client = client;
    }

    public void processPending() {
        while (this.client.connected && !this.pending.isEmpty()) {
            this.pending.poll().run();
        }
    }
}
