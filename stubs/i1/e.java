// Stand-in for the media player's TTML region (id, position, line, line type, anchor, width, height, text size type and size, vertical type).
package i1;

public class e {
    public String a;
    public float b, c, f, g, i;
    public int d, e, h, j;
}
