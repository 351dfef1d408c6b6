// Stand-in for the media session's task run for one connected controller.
package p1;

public interface L0_2 {
    void m(t0_2 controller);
}
