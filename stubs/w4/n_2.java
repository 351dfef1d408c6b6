// Stand-in for the Play services task: completed once with a result.
package w4;

public final class n_2 {
    public Object a;
    public boolean b;

    public void c(Object result) {
        if (this.b) {
            throw new IllegalStateException("Task is already complete");
        }
        this.a = result;
        // Unlike the real task, this stub never notifies completion listeners.
        this.b = true;
    }
}
