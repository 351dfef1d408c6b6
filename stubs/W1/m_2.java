// Stand-in for the transport runtime's HTTP request (url b, body c, api key v), also the provider handing out c.
package W1;

public final class m_2 {
    public final Object b, c, v;

    public m_2(Object b, Object c, Object v) {
        this.b = b;
        this.c = c;
        this.v = v;
    }

    public Object get() {
        return this.c;
    }
}
