// Stand-in for the media session's controller info: binder A (or null), sequence c.
package p1;

public final class X_2 {
    public final n_2 A;
    public final int c;

    public X_2(n_2 binder, int controllerSeq) {
        this.A = binder;
        this.c = controllerSeq;
    }
}
