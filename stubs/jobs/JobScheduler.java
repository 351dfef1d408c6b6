// Stand-in for a job library's processor: running jobs and listeners.
package jobs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JobScheduler {
    public static final String TAG = "JobScheduler";
    public final Object lock = new Object();
    public final Map<String, JobInfo> jobs = new HashMap<>();
    public final List<JobListener> listeners = new ArrayList<>();

    public JobInfo findJob(String id) {
        return this.jobs.get(id);
    }

    public void removeJob(String id) {
        this.jobs.remove(id);
    }
}
