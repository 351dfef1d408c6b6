// Stand-in for the media player's media source list: j is its event listener.
package V4;

public final class m_2 {
    public final Object j;

    public m_2(Object eventListener) {
        this.j = eventListener;
    }
}
