// Stand-in for the media player's DRM event listener: Q gets a session event.
package u0;

public interface k_2 {
    void Q(Object windowIndex, Object periodId, int state);
}
