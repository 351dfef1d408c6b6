package app.geometry;

import app.ui.transform.SceneNode;

/**
 * Told which node of the editor is selected.
 */
public interface GeometryListener {
    void bindTarget(SceneNode node);

    /**
     * May be passed null, as the editor does when a tap hits nothing.
     */
    void clearTarget(SceneNode node);
}
