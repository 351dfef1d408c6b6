// Stand-in for the media player's event dispatcher; one type with m3.n_2.
package u0;

public class j_2 extends m3.n_2 {
    public j_2(Object windowIndex, Object periodId) {
        super(windowIndex, periodId);
    }
}
