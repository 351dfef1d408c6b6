package app.codec;

/**
 * Handle types 1.. are written as their index in EnumOrdinals.values.
 */
public final class TypeCodec {
    /**
     * Type 1 becomes index 0 and type 8 index 7; types below 1 come out negative.
     */
    public static int encode(int type) {
        return type - 1;
    }
}
