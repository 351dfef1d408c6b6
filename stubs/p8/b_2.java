// Stand-in for the utility library's Optional: a() the value, b() whether there is one.
package p8;

public abstract class b_2 {
    public abstract Object a();

    public abstract boolean b();
}
