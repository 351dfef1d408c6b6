// Stand-in for the media player's ListenerSet event; one type with Z3.j_2.
package n0;

public interface k_2 extends Z3.j_2 {
}
