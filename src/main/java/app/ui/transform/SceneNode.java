/*
 * A node in a drawable, hit-testable tree that can be written to and restored from a Parcel. Each
 * node owns a local matrix, a base matrix applied after it, an optional Layer, state bits and a
 * child list kept sorted by zOrder. draw pushes the composed matrices into a DrawContext and
 * recurses, while hitTest composes the same transforms to find the first node a HitTester accepts.
 * animateTo swaps the local matrix at once and keeps the old on-screen look through a
 * MatrixAnimation that decays to identity.
 */
package app.ui.transform;

import app.scene.DrawContext;
import app.scene.Layer;
import app.scene.MatrixState;
import app.state.StateFlags;
import app.parcel.ParcelCreator;
import app.dispatch.ZOrderComparator;

import android.graphics.Matrix;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.UUID;

public final class SceneNode implements Parcelable {
    public static final ZOrderComparator zOrder = new ZOrderComparator(12);
    public static final Creator<SceneNode> CREATOR = new ParcelCreator(6);
    public final Matrix localMatrix = new Matrix();
    public final Matrix baseMatrix = new Matrix();
    /**
     * scratchMatrix and inverseMatrix are work space for hitTest and hold the results of the last
     * call.
     */
    public final Matrix scratchMatrix = new Matrix();
    public final Matrix inverseMatrix = new Matrix();
    public final StateFlags state;
    public final UUID uuid;
    public final Layer content;
    /**
     * Overlays are drawn after children, but they are neither hit-tested, visited, collected nor
     * parceled.
     */
    public final LinkedList<SceneNode> overlays = new LinkedList<>();
    public final int priority;
    public final LinkedList<SceneNode> children = new LinkedList<>();
    public MatrixAnimation animation = MatrixAnimation.identity;
    public AnimatedFloat alpha = AnimatedFloat.identity;

    public SceneNode(Layer content,  int priority) {
        this.uuid = UUID.randomUUID();
        this.state = new StateFlags(61, 0x5);
        this.content = content;
        this.priority = priority;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. The base matrix, overlays,
     * animation and alpha are not restored and start at their defaults.
     */
    public SceneNode(Parcel  in) {
        this.uuid = new UUID(in.readLong(), in.readLong());
        this.state = new StateFlags(in.readInt(), 0x5);
        float[] values = new float[9];
        in.readFloatArray(values);
        this.localMatrix.setValues(values);
        this.content = (Layer) in.readParcelable(Layer.class.getClassLoader());
        this.priority = in.readInt();
        in.readTypedList(this.children, CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Re-sorts the whole list on each insert, so getChild indexes follow z-order and can differ
     * from insertion order.
     */
    public void addChild( SceneNode child) {
        this.children.add(child);
        Collections.sort(this.children, zOrder);
    }

    /**
     * The old on-screen matrix, meaning local plus any running offset frozen by cancel, must be
     * captured before localMatrix is overwritten; otherwise the new animation would start from the
     * wrong place.
     */
    public void animateTo(Matrix matrix, Runnable callback) {
        final Matrix newMatrix = new Matrix(this.localMatrix);
        if (this.animation.animator != null) {
            this.animation.animator.cancel();
        }

        if (this.animation.active) {
            newMatrix.preConcat(this.animation.getMatrix());
        }

        this.localMatrix.set(matrix);
        // fromMatrix gets the old visible matrix and the new local one and animates the difference
        // back to identity.
        this.animation = MatrixAnimation.fromMatrix(newMatrix, this.localMatrix, callback);
    }

    public void collectInto(HashMap<UUID, SceneNode> map) {
        map.put(this.uuid, this);

        for ( SceneNode child : this.children ) child.collectInto(map);

    }

    public void draw( DrawContext context) {
        StateFlags flags = this.state;
        if (flags.has(8) || flags.has(16)) {
            context.save();
            MatrixState matrixState = context.state;
            matrixState.concat(this.localMatrix);
            // The base matrix and the animation offset apply only when the context sets useBase.
            if (context.useBase) {
                matrixState.concat(this.baseMatrix);
                if (this.animation.active) {
                    matrixState.concat(this.animation.getMatrix());
                }
            }

            if (flags.has(8)) {
                float alphaValue;
                AnimatedFloat alphaAnim = this.alpha;
                boolean hasCallback = alphaAnim.hasCallback;
                // A static AnimatedFloat reports endValue and an animating one its latest
                // progress. Alpha at or below 0 skips the node's own layer but not its children.
                if (!hasCallback) alphaValue = alphaAnim.endValue;
                else  alphaValue = alphaAnim.progress;

                if (alphaValue > 0.0F) {
                    context.alpha = alphaValue;
                    context.childNodes = this.children;
                    if (this.content != null) this.content.draw(context);
                    context.alpha = 1.0F;
                }
            }

            if (flags.has(16)) {

                for (SceneNode sceneNode : this.children) {
                    // A negative priority hides a node from drawing; hitTest does not check
                    // priority.
                    if (sceneNode.priority >= 0) {
                        sceneNode.draw(context);
                    }
                }

                for (SceneNode sceneNode : this.overlays) {
                    if (sceneNode.priority >= 0) {
                        sceneNode.draw(context);
                    }
                }
            }

            context.restore();
        }
    }

    /**
     * Composes parent·local·base, without the animation offset, and tests children from the end of
     * the list back before testing this node, so later children win. A non-invertible matrix skips
     * the whole subtree. On a match, outMatrix receives the inverse, which maps outer points into
     * that node's space.
     */
    public SceneNode hitTest(Matrix parentMatrix, Matrix outMatrix, HitTester hitTester) {
        this.scratchMatrix.set(parentMatrix);
        this.scratchMatrix.preConcat(this.localMatrix);
        this.scratchMatrix.preConcat(this.baseMatrix);
        if (this.scratchMatrix.invert(this.inverseMatrix)) {
            for(int i = this.children.size() - 1; i >= 0; --i) {
                SceneNode hit = this.children.get(i);
                hit = hit.hitTest(this.scratchMatrix, outMatrix, hitTester);
                if (hit != null) {
                    return hit;
                }
            }

            if (hitTester.matches(this, this.inverseMatrix)) {
                outMatrix.set(this.inverseMatrix);
                return this;
            }
        }

        return null;
    }

    public void visitAll(NodeVisitor nodeVisitor) {
        nodeVisitor.visit(this);

        for( SceneNode child : this.children) {
            child.visitAll(nodeVisitor);
        }

    }

    public SceneNode getChild(int index) {
        return this.children.get(index);
    }

    /**
     * Depth-first search that returns the first node whose direct children contain node, compared
     * by reference, or null. The stream is lazy, so findFirst stops at the first subtree that
     * answers.
     */
    public SceneNode findParent(SceneNode node) {
        return this.children.contains(node) ? this : this.children.stream().map((child) -> {
            return child.findParent(node);
        }).filter((parent) -> {
            return parent != null;
        }).findFirst().orElse(null);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor: uuid halves, flag int, nine matrix floats,
        // layer, priority, then the children recursively.
        dest.writeLong(this.uuid.getMostSignificantBits());
        dest.writeLong(this.uuid.getLeastSignificantBits());
        dest.writeInt(this.state.flags);
        float[] values = new float[9];
        this.localMatrix.getValues(values);
        dest.writeFloatArray(values);
        dest.writeParcelable(this.content, flags);
        dest.writeInt(this.priority);
        dest.writeTypedList(this.children);
    }
}
