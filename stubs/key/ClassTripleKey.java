// Stand-in for the image loader's key made of three classes, equal when all three are.
package key;

import java.util.Objects;

public final class ClassTripleKey {
    public final Class first;
    public final Class second;
    public final Class third;

    public ClassTripleKey(Class first, Class second, Class third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ClassTripleKey && this.first == ((ClassTripleKey) o).first && this.second == ((ClassTripleKey) o).second && this.third == ((ClassTripleKey) o).third;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.first, this.second, this.third);
    }
}
