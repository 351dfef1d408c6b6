// Stand-in for the Kotlin runtime's null checks on parameters and values.
package checks;

public final class NullChecks {
    public static void requireParameter(Object value, String name) {
        if (value == null) {
            // Kotlin's message also names the calling method before the parameter.
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
