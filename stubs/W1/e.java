// Stand-in for the animation library's small holder type, made with its kind.
package W1;

public final class e {
    public e(int kind) {
    }
}
