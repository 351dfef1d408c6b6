// Stand-in for the older media player's analytics listener: r gets a DRM session event.
package i3;

public interface d_2 {
    void r(Integer windowIndex, K3.t_2 periodId, int state);
}
