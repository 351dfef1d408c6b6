// Stand-in for the media player's listener set event, invoked once per listener.
package Z3;

public interface j_2 {
    void b(Object listener);
}
