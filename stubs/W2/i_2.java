// Stand-in for the transport runtime's persisted event: row id, transport name and time stamp.
package W2;

public final class i_2 {
    public final long a, c;
    public final String b;

    public i_2(long a, String b, long c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
