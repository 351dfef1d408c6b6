// Stand-in for the transport runtime's work initializer: the event store and the work scheduler.
package c3;

public final class j_2 {
    public final d3.d_2 b;
    public final c_2 c;

    public j_2(d3.d_2 b, c_2 c) {
        this.b = b;
        this.c = c;
    }
}
