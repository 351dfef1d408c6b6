// Stand-in for the transport runtime's critical section, run under the synchronization guard.
package e3;

public interface b_2 {
    Object i();
}
