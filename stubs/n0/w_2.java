// Stand-in for the media player's utility methods: search, rounding and clamping.
package n0;

public final class w_2 {
    // Index of the first element above value (or equal to it when inclusive); length when none.
    public static int a(long[] array, long value, boolean inclusive) {
        int low = 0, high = array.length;
        while (low < high) {
            int mid = (low + high) >>> 1;
            if (array[mid] < value || (!inclusive && array[mid] == value)) {
                low = mid + 1;
            } else {
                high = mid;
            }
        }
        return low;
    }

    public static int e(int numerator, int denominator) {
        return (numerator + denominator - 1) / denominator;
    }

    public static long h(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
