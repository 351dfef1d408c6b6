// Stand-in for a work library's task, handed in by its caller.
package work;

public interface Task {
    void run();
}
