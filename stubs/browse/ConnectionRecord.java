// Stand-in for AndroidX Media's record of one client connected to the browse service.
package browse;

public class ConnectionRecord {
    public final RemoteInfo remoteInfo;

    public ConnectionRecord(RemoteInfo remoteInfo) {
        this.remoteInfo = remoteInfo;
    }
}
