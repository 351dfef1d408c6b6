// Stand-in for AndroidX Fragment's special-effect info: one effect of an operation.
package androidx.fragment.app;

public class f_2 {
    public final W_2 a;

    public f_2(W_2 operation) {
        this.a = operation;
        operation.a.add(this);
    }

    /**
     * Completes this effect; the operation completes once none of its effects is running.
     */
    public void d() {
        this.a.a.remove(this);
        if (this.a.a.isEmpty()) {
            this.a.b = true;
        }
    }
}
