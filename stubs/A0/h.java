// Stand-in for the media player's evaluator shared by the adaptive entries of one group.
package A0;

public final class h {
    public final v_2 a;
    public final n_2 b;

    public h(v_2 a, n_2 b) {
        this.a = a;
        this.b = b;
    }
}
