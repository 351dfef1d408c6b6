// Stand-in for the media player's state update: computes the state after a change.
package player;

public interface StateUpdate {
    Object computePosition(PlayerEngine engine, PlaybackState state, int index);
}
