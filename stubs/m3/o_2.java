// Stand-in for the older media player's DRM event listener: r gets a session event.
package m3;

public interface o_2 {
    void r(Object windowIndex, Object periodId, int state);
}
