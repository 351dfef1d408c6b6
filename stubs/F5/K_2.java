// Stand-in for the messaging library's pending work: the task its result completes.
package F5;

public final class K_2 {
    public final w4.n_2 b;

    public K_2(w4.n_2 b) {
        this.b = b;
    }
}
