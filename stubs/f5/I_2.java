// Stand-in for the collections library's immutable list: built once through its builder.
package f5;

import java.util.ArrayList;

/**
 * Mutable ArrayList, unlike Guava's ImmutableList.
 */
public abstract class I_2 extends ArrayList {
    public static F_2 i() {
        return new F_2();
    }
}
