// Stand-in for the Play services task completion listener.
package w4;

public interface c_2 {
    void o(n_2 task);
}
