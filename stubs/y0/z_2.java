// Stand-in for the media player's media period id; one type with K3.t_2.
package y0;

public class z_2 extends K3.t_2 {
    public z_2(Object periodUid) {
        super(periodUid);
    }
}
