// Stand-in for markdown's theme (pixels).
package theming;

public class ThemeMetrics {
    public int padding;
    public int indent;
    public int gap;
    public int lineWidth;
    public int strokeWidth;
    public int spacing;
}
