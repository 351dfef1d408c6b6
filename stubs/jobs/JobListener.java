// Stand-in for a job library's listener, handed in by its caller.
package jobs;

import ids.JobId;

public interface JobListener {
    void onExecuted(JobId id, boolean reschedule);
}
