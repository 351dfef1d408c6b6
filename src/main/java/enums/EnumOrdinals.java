package enums;

/**
 * The values 1 to count, indexed by the ordinal TypeCodec.encode writes.
 */
public final class EnumOrdinals {
    /**
     * values(3) gives {1, 2, 3}, so index 0 holds 1; a count of 0 gives an empty array.
     */
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) values[i] = i + 1;
        return values;
    }
}
