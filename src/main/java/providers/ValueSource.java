/*
 * A source of one value of any type, read through get.
 */
package providers;

public interface ValueSource {
    Object get();
}
