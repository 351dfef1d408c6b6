// Stand-in for the utility library's absent Optional.
package p8;

public final class a_2 extends b_2 {
    public static final a_2 a = new a_2();

    @Override
    public Object a() {
        throw new IllegalStateException("Optional.get() cannot be called on an absent value");
    }

    @Override
    public boolean b() {
        return false;
    }
}
