// Stand-in for a job library's job id.
package ids;

public final class JobId {
    public final String id;

    public JobId(String id) {
        this.id = id;
    }
}
