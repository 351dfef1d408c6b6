package app.dispatch;

import app.ui.transform.SceneNode;

import java.util.Comparator;

/**
 * Orders nodes by priority, lowest first (drawn first); equal priorities keep their order.
 */
public final class ZOrderComparator implements Comparator<SceneNode> {
    public ZOrderComparator(int kind) {
    }

    @Override
    public int compare(SceneNode a, SceneNode b) {
        // Integer.compare cannot overflow, which subtracting two far-apart priorities could.
        return Integer.compare(a.priority, b.priority);
    }
}
