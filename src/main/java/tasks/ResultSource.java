package tasks;

/**
 * A result that whoever waits on the task reads once it is complete.
 */
public class ResultSource {
    public boolean complete;
    public Object result;

    /**
     * Sets result before complete. Later calls overwrite the result.
     */
    public void setResult(Object result) {
        this.result = result;
        this.complete = true;
    }
}
