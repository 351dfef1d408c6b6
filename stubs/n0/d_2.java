// Stand-in for the media player's assertions.
package n0;

public final class d_2 {
    public static Object d(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
