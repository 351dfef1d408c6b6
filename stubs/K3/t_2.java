// Stand-in for the older media player's media period id.
package K3;

public class t_2 {
    public final Object a;

    public t_2(Object periodUid) {
        this.a = periodUid;
    }
}
