// Stand-in for the event transport's work scheduler type.
package c3;

public interface c_2 {
    void a(W2.i_2 event, int attempt, boolean force);
}
