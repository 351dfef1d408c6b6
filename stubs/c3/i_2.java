// Stand-in for the transport runtime's uploader: its client health metrics store.
package c3;

public final class i_2 {
    public final d3.c_2 i;

    public i_2(d3.c_2 i) {
        this.i = i;
    }
}
