// Stand-in for the media session's pending call: c is the callback to answer.
package j3;

public final class k_2 {
    public final Object c;

    public k_2(Object callback) {
        this.c = callback;
    }
}
