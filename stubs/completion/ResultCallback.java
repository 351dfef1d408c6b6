// Stand-in for a task completion source: the result a handled intent completes.
package completion;

import futures.CompletableResult;

public class ResultCallback extends CompletableResult {

    public void complete(Object result) {
        set(result);
    }
}
