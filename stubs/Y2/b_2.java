// Stand-in for the media player's Subtitle; the same members as M3.g_2.
package Y2;

public interface b_2 extends M3.g_2 {
}
