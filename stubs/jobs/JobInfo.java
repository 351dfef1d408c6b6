// Stand-in for a job library's running job: its spec names the job.
package jobs;

public class JobInfo {
    public final String spec;

    public JobInfo(String spec) {
        this.spec = spec;
    }
}
