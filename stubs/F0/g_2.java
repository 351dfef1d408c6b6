// Stand-in for the media player's seek converter: a time in microseconds to a target position.
package F0;

public interface g_2 {
    long d(long timeUs);
}
