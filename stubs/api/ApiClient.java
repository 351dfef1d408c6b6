// Stand-in for Play services' API client: connected until told to disconnect, keeping the reason.
package api;

public class ApiClient {
    public boolean connected = true;
    public String disconnectReason;

    public void disconnect(String reason) {
        this.connected = false;
        this.disconnectReason = reason;
    }
}
