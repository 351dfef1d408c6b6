/*
 * Checks that AdaptiveSelectionFactory.a builds one entry per track index in a group, and that all
 * entries share one evaluator object holding the selector passed in.
 */
package app.dispatch;

import static org.junit.Assert.*;

import A0.i_2;
import A0.n_2;
import A0.v_2;
import java.util.List;
import k0.e0_2;
import k0.o_2;
import org.junit.Test;

public class AdaptiveSelectionFactoryTest {
    @Test
    public void aSharesOneEvaluatorAcrossTheGroup() {
        v_2 selector = new v_2();
        List entries = new AdaptiveSelectionFactory(selector, new n_2(1, 1, false), true, new int[] {0, 7})
                .a(1, new e0_2(new o_2(1, 1), new o_2(2, 2)), new int[] {3, 4});
        i_2 first = (i_2) entries.get(0), second = (i_2) entries.get(1);
        assertSame(first.h, second.h);
        assertSame(selector, second.h.a);
        // Two indices give two entries, and the second carries track index 4 in e and 7, the last
        // value of the int array, in i.
        assertEquals(List.of(2, 1, 1, 4, 7, true), List.of(entries.size(), second.a, second.c, second.e, second.i, second.g));
    }
}
