// Stand-in for markdown's default code highlighter.
package highlight;

public class DefaultHighlighter {
}
