/*
 * Pushes 52 serialized scene trees into a HistoryStack limited to 50 entries and checks which ones
 * it keeps.
 */
package app.ui.transform;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HistoryStackTest {
    @Test
    public void keepsTheFirstAndDropsTheNextOldest() {
        HistoryStack stack = new HistoryStack(50);
        SceneNode root = SceneGraph.buildTree(false);
        // An empty stack reports no difference.
        assertFalse(stack.differsFromAll(root));
        byte[] first = HistoryStack.toBytes(root);
        for (int i = 0; i < 52; i++) {
            root.localMatrix.setTranslate(i, 0);
            // Push i=0 matches the untouched tree's bytes, but it is still accepted because the
            // stack is empty.
            assertTrue(stack.pushIfChanged(root));
        }
        // Pushing bytes equal to the top entry again is refused.
        assertFalse(stack.pushIfChanged(root));
        assertEquals(50, stack.entries.size());
        // The bottom entry stays the i=0 tree. 52 pushes into 50 slots drop the next two oldest,
        // i=1 and i=2, so entry 1 is the i=3 tree.
        assertArrayEquals(first, stack.entries.get(0));
        root.localMatrix.setTranslate(3, 0);
        assertArrayEquals(HistoryStack.toBytes(root), stack.entries.get(1));
        assertTrue(stack.differsFromAll(root));
    }
}
