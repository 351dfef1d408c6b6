// Stand-in for a completable signal: e completes it with a value.
package b2;

public class b_2 {
    public Object value;

    public void e(Object value) {
        this.value = value;
    }
}
