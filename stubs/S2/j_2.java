// Stand-in for the core library's input content info compat: its implementation.
package S2;

public final class j_2 {
    public final Object b;

    public j_2(T.g_2 b) {
        this.b = b;
    }
}
