// Stand-in for AndroidX Media's remote user info: who is connected to the browse service.
package browse;

public class RemoteInfo {
    public final String packageName;
    public final int pid;
    public final int uid;

    public RemoteInfo(String packageName, int pid, int uid) {
        this.packageName = packageName;
        this.pid = pid;
        this.uid = uid;
    }
}
