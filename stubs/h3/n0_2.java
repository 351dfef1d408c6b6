// Stand-in for the media player's playback exception.
package h3;

public class n0_2 extends Exception {
    public n0_2(String message) {
        super(message);
    }
}
