// Stand-in for the encoders library's data encoder: holds its JSON config.
package r0;

public final class Y_2 {
    public final Object b;

    public Y_2(t5.d_2 b) {
        this.b = b;
    }
}
