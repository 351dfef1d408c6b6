// Stand-in for Material's transient-bar manager callback: the bar it shows and dismisses.
package popup;

public class RecordCallback {
    public final RecordHost token;

    public RecordCallback(RecordHost token) {
        this.token = token;
    }
}
