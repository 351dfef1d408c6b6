// Stand-in for the media player's consumer callback.
package n0;

public interface h {
    void accept(Object value);
}
