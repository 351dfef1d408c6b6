// Stand-in for the media session's connected controller info: the controller's package name.
package p1;

public final class t0_2 {
    public final String a;

    public t0_2(String a) {
        this.a = a;
    }
}
