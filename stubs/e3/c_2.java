// Stand-in for the event transport's synchronization guard type.
package e3;

public interface c_2 {
}
