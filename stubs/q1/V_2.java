// Stand-in for the older media player's forwarding event listener: c its media source list.
package q1;

public final class V_2 {
    public final Object c;

    public V_2(V4.m_2 sourceList) {
        this.c = sourceList;
    }
}
