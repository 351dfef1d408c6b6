// Stand-in for the older media player's event dispatcher: a window index and period id.
package m3;

public class n_2 {
    public final Object a;
    public final Object b;

    public n_2(Object windowIndex, Object periodId) {
        this.a = windowIndex;
        this.b = periodId;
    }
}
