// Stand-in for the SQLite library's open helper configuration: database name and callback.
package C1;

public final class b_2 {
    public final String d;
    public final B5.b_2 e;

    public b_2(String d, B5.b_2 e) {
        this.d = d;
        this.e = e;
    }
}
