// Stand-in for the media player's ListenerSet holder; one type with Z3.l_2.
package n0;

public class m_2 extends Z3.l_2 {
    public m_2(Object listener) {
        super(listener);
    }
}
