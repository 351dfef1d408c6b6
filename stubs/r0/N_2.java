// Stand-in for the media player's forwarding event listener: b its media source list.
package r0;

public final class N_2 {
    public final V4.m_2 b;

    public N_2(V4.m_2 sourceList) {
        this.b = sourceList;
    }
}
