// Stand-in for the media player's listener: playback parameters, track, cue and metadata changes.
package h3;

public interface s0_2 {
    void x(c0_2 parameters);

    void D(W3.s_2 tracks);

    void G(M3.c_2 cues);

    void H(A3.c_2 metadata);
}
