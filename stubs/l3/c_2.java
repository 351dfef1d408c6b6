// Stand-in for the media player's decoder counters: dropped (h) and rendered (f) buffers.
package l3;

public final class c_2 {
    public int h, f;
}
