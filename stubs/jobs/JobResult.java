// Stand-in for AndroidX WorkManager's work result: success or failure, with its output.
package jobs;

public class JobResult {
    public final boolean success;
    public final Object output;

    public JobResult(boolean success, Object output) {
        this.success = success;
        this.output = output;
    }
}
