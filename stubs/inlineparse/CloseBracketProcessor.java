// Stand-in for markdown's "]" processor.
package inlineparse;

public class CloseBracketProcessor extends BracketProcessor {
    public CloseBracketProcessor() {
        super(2);
    }
}
