// Stand-in for the transport runtime's wall clock.
package d3;

public class Clock {
    public long w() {
        return System.currentTimeMillis();
    }
}
