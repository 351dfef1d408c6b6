// Stand-in for markdown's default block handler.
package support;

public class CodedValue {
    public CodedValue(int kind) {
    }
}
