// Stand-in for the older media player's utility search; the same search as n0.w_2.
package Z3;

public final class F_2 {
    public static int b(long[] array, long value, boolean inclusive) {
        return n0.w_2.a(array, value, inclusive);
    }
}
