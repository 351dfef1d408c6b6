// Stand-in for the media player's analytics listener: Q gets a DRM session event.
package s0;

public interface e {
    void Q(Integer windowIndex, y0.z_2 periodId, int state);
}
