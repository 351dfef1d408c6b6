/*
 * Drives the view transform of a layered scene. It lays out the picture on first size, zooms the
 * root out, pulls handle and frame back when the content falls below a minimum, rotates or mirrors
 * the container, and attaches layers. Two ViewHistory objects hold serialized root snapshots.
 * isReady reads a frame-node flag that zoomOut sets and picks the zoom history over the default
 * one. zoomOut, commit and rotateScale record the root before changing anything and report to the
 * listener afterwards.
 */
package app.ui.transform;

import app.scene.Geometry;
import app.scene.DrawContext;
import S7.Transformable;
import S7.ZoomListener;
import app.dispatch.DispatchAdapter;
import A0.EventVisitor;
import W1.MatrixPair;
import W1.MatrixSolver;
import app.parcel.ParcelCreator;
import i8.Content;

import android.animation.ValueAnimator;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ZoomController implements Parcelable, Transformable {

    /**
     * When true, onContentSized squares the frame node by scaling its longer side down, then calls
     * zoomOut.
     */
    public final boolean keepAspect;

    /**
     * Starts at 1024 by 1024 and takes the supplied size on each onContentSized for the current
     * handle. getContentSize maps this rectangle and isAtLeastMinimum checks it.
     */
    public final Point viewSize;
    public SceneGraph layers;
    public ZoomListener listener;
    /**
     * Completion callback handed to animations and fitTo and run directly by zoomOut. It starts as
     * NO_OP.
     */
    public Runnable endAction;
    public final MatrixPair matrixPair;

    /**
     * Used while isReady is false. commit and onContentSized can reset it with the root as its
     * baseline.
     */
    public final ViewHistory defaultHistory;
    /**
     * Used while isReady is true. zoomOut clears it and takes the root as its baseline.
     */
    public final ViewHistory zoomHistory;

    /**
     * Most elongated ratio, 15 to 1, that isAtLeastMinimum accepts unless the view itself is more
     * elongated.
     */
    public static final Point RATIO_LIMIT = new Point(15, 1);
    public static final WebViewProxyTask NO_OP = new WebViewProxyTask(0);

    @SuppressWarnings("unused")
    public static final Creator<ZoomController> CREATOR = new ParcelCreator(7);

    /**
     * Compares short-to-long ratios by cross-multiplying instead of dividing, so min1*max2 is
     * weighed against max1*min2, and a negative result means r1 is more elongated. For 1000x100
     * against 15x1, 1500 against 1000 is positive, so 10 to 1 lies within 15 to 1.
     */
    public static int compareAspect(Point r1, Point r2) {
        int result = Integer.compare(
            Math.min(r1.x, r1.y) * Math.max(r2.x, r2.y),
            Math.max(r1.x, r1.y) * Math.min(r2.x, r2.y)
        );
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcel constructor reads these back in the same order. listener, endAction, matrixPair
     * and contentBounds are not written and start fresh there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (keepAspect ? 1 : 0));
        dest.writeInt(viewSize.x);
        dest.writeInt(viewSize.y);
        dest.writeParcelable(layers.root, flags);
        dest.writeParcelable(defaultHistory, flags);
        dest.writeParcelable(zoomHistory, flags);
    }

    public ZoomController(boolean keepAspect, SceneGraph graph) {
        this.listener = null;
        this.endAction = NO_OP;
        this.keepAspect = keepAspect;
        this.viewSize = new Point(1024, 1024);
        this.contentBounds = new RectF();
        this.layers = graph;
        this.matrixPair = new MatrixPair(6, (byte) 0);
        this.defaultHistory = new ViewHistory();
        this.zoomHistory = new ViewHistory();
    }

    public ZoomController() {
        this(false, new SceneGraph(SceneGraph.buildTree(false)));
    }

    @Override
    public void onContentSized(Content content, Matrix matrix, Point size) {
        SceneNode handle = layers.getHandle();
        if ((handle != null ? handle.content : null) == content) {
            SceneNode root = layers.root;
            ViewHistory history = defaultHistory;
            // Taken before anything changes. It is true when the root still equals the default
            // baseline, so the layout below can become the new baseline instead of showing as a
            // change.
            boolean unchanged = Arrays.equals(HistoryStack.toBytes(root), history.snapshot);
            Matrix pictureMatrix = layers.pictureNode.localMatrix;
            viewSize.set(size.x, size.y);
            // First layout of the picture: take over the supplied matrix and reset the view
            if (pictureMatrix.isIdentity()) {
                pictureMatrix.set(matrix);
                boolean aspect = keepAspect;
                if (aspect) {
                    Matrix frameMatrix = layers.frameNode.localMatrix;
                    int width = size.x;
                    int height = size.y;
                    // Scales the longer side down to the shorter one, so 2000 by 1000 gives a
                    // frame scale of 0.5 by 1.
                    if (width > height) {
                        frameMatrix.setScale((float) height / width, 1.0F);
                    } else {
                        frameMatrix.setScale(1.0F, (float) width / height);
                    }
                }
                SceneGraph graph = layers;
                graph.fitTo(contentBounds, null);
                SceneNode graphRoot = graph.root;
                Matrix identity = new Matrix();
                Matrix baseMatrix = graphRoot.baseMatrix;
                Matrix startMatrix = new Matrix(baseMatrix);
                // The running animator is cancelled. If the animation is still active, its matrix
                // is folded into the start, so the root animates toward identity from what is on
                // screen rather than from the bare base matrix.
                ValueAnimator animator = graphRoot.animation.animator;
                if (animator != null) {
                    animator.cancel();
                }
                MatrixAnimation animation = graphRoot.animation;
                if (animation.active) {
                    startMatrix.preConcat(animation.getMatrix());
                }
                baseMatrix.set(identity);
                graphRoot.animation = MatrixAnimation.fromMatrix(startMatrix, baseMatrix, null);
                graphRoot.visitAll(new EventVisitor(26));
                // Histories are cleared only if nothing was edited since the last baseline, so
                // earlier recorded states survive a relayout.
                if (unchanged) {
                    SceneNode currentRoot = layers.root;
                    history.matrixHistory.entries.clear();
                    history.boundsHistory.entries.clear();
                    history.snapshot = HistoryStack.toBytes(currentRoot);
                }
                if (aspect) {
                    zoomOut();
                }
            }
        }
    }

    /**
     * Maps the frame's unit corners into the handle's space and fails if any of the four misses
     * Geometry.isInside. With no handle it returns true. Points pass first through picture local,
     * frame local and frame base, then through the inverse of handle local, handle base and
     * picture local.
     */
    public boolean isMatrixValid() {
        SceneNode frameNode = layers.frameNode;
        SceneNode pictureNode = layers.pictureNode;
        SceneNode handle = layers.getHandle();
        Matrix inverseTotal;
        if (handle == null) {
            inverseTotal = null;
        } else {
            Matrix contentTransform = new Matrix(pictureNode.localMatrix);
            contentTransform.preConcat(frameNode.localMatrix);
            contentTransform.preConcat(frameNode.baseMatrix);
            Matrix handleTransform = new Matrix(handle.localMatrix);
            handleTransform.preConcat(handle.baseMatrix);
            handleTransform.preConcat(pictureNode.localMatrix);
            inverseTotal = new Matrix();
            handleTransform.invert(inverseTotal);
            inverseTotal.preConcat(contentTransform);
        }
        if (inverseTotal == null) {
            return true;
        }
        float[] corners = Geometry.UNIT_CORNERS;
        float[] transformedCorners = new float[8];
        inverseTotal.mapPoints(transformedCorners, corners);
        for (int i = 0; i < 4; i++) {
            if (!Geometry.isInside(
                transformedCorners[i * 2],
                transformedCorners[i * 2 + 1]
            )) return false;
        }
        return true;
    }

    /**
     * Passes when the content is no more elongated than the limit, its area reaches the view area
     * capped at 100, and the frame corners lie within the handle. For a 1080x1920 view the floor
     * is min(2073600, 100) = 100.
     */
    public boolean isAtLeastMinimum() {
        Point ar1 = getContentSize();
        int area1 = ar1.x * ar1.y;

        Point ar2 = viewSize;
        int area2 = Math.min(ar2.x * ar2.y, 100);

        Point ref = RATIO_LIMIT;
        // A view more elongated than 15 to 1 becomes the limit itself. For a 1080x1920 view,
        // 1080*15=16200 against 1920 is positive, so 15 to 1 stays the limit.
        int order = compareAspect(viewSize, ref);
        if (order < 0) ref = ar2;

        return compareAspect(ar1, ref) >= 0
            && area1 >= area2
            && isMatrixValid();
    }

    /**
     * Reads the frame-node flag that zoomOut sets. It selects zoomHistory over defaultHistory and
     * lets settle correct the matrices.
     */
    public boolean isReady() {
        SceneNode limitNode = layers.frameNode;
        return limitNode.state.has(8);
    }

    /**
     * Maps the view's corners (0,0) and (x,y) through container, frame local and frame base,
     * divided by the handle's total scale, and takes the absolute spans. Width is raised to at
     * least 1024 and height keeps the span ratio, so spans of 512 by 256 give 1024 by 512 and 2000
     * by 500 stays 2000 by 500.
     */
    public Point getContentSize() {
        SceneGraph graph = layers;

        Matrix totalScaleMatrix = new Matrix();
        totalScaleMatrix.preConcat(graph.container.localMatrix);

        SceneNode frameNode = graph.frameNode;
        totalScaleMatrix.preConcat(frameNode.localMatrix);
        totalScaleMatrix.preConcat(frameNode.baseMatrix);

        SceneNode handle = graph.getHandle();
        if (handle != null) {
            // Undo the handle's own scale (length of the first matrix column)
            float[] localValues = new float[9];
            handle.localMatrix.getValues(localValues);
            float localScale = (float) Math.sqrt(localValues[3] * localValues[3] + localValues[0] * localValues[0]);
            float[] baseValues = new float[9];
            handle.baseMatrix.getValues(baseValues);
            // The product of base and local scale is inverted, so local 2 and base 1.5 give a
            // pre-scale of 1/3.
            float baseScale = 1.0f / ((float) Math.sqrt(baseValues[3] * baseValues[3] + baseValues[0] * baseValues[0]) * localScale);
            totalScaleMatrix.preScale(baseScale, baseScale);
        }

        float[] contentBounds = new float[4];
        float[] viewBounds = new float[] {0.0f, 0.0f, viewSize.x, viewSize.y};
        totalScaleMatrix.mapPoints(contentBounds, viewBounds);

        float viewScaleX = Math.abs(contentBounds[0] - contentBounds[2]);
        float viewScaleY = Math.abs(contentBounds[1] - contentBounds[3]);
        PointF finalScale = new PointF(viewScaleX, viewScaleY);

        float maxScale = Math.max(1024.0f, finalScale.x);
        int finalWidth = (int) maxScale;
        int finalHeight = (int) (finalWidth * finalScale.y / finalScale.x);
        return new Point(finalWidth, finalHeight);
    }

    /**
     * clearStaleHistory runs while isReady still reflects the earlier mode, so the pre-zoom state
     * lands in that mode's history. The zoom history is then reset, the root animates toward 0.8
     * scale, node flags switch, and endAction runs. matrixPair is applied to handle and frame
     * before the zoom history is reported.
     */
    public void zoomOut() {
        clearStaleHistory();

        SceneNode root = layers.root;
        zoomHistory.matrixHistory.entries.clear();
        zoomHistory.boundsHistory.entries.clear();
        zoomHistory.snapshot = HistoryStack.toBytes(root);

        SceneGraph graph = layers;
        Runnable callback = endAction;

        Matrix shrinkMatrix = new Matrix();
        shrinkMatrix.postScale(0.8f, 0.8f);
        // Restart the root animation from its current position toward the shrunken base matrix
        SceneNode graphRoot = graph.root;
        Matrix baseMatrix = graphRoot.baseMatrix;
        Matrix startMatrix = new Matrix(baseMatrix);
        ValueAnimator animator = graphRoot.animation.animator;
        if (animator != null) {
            animator.cancel();
        }
        MatrixAnimation animation = graphRoot.animation;
        if (animation.active) {
            startMatrix.preConcat(animation.getMatrix());
        }
        baseMatrix.set(shrinkMatrix);
        graphRoot.animation = MatrixAnimation.fromMatrix(startMatrix, baseMatrix, callback);
        // From here on isReady returns true.
        graph.frameNode.state.set(8, true);

        graph.borderNode.state.set(8, false);

        SceneNode shadowNode = graph.shadowNode;
        shadowNode.state.set(16, true);
        shadowNode.visitAll(new EventVisitor(27));
        SceneNode backgroundNode = graph.backgroundNode;
        backgroundNode.visitAll(new EventVisitor(28));

        SceneNode handle = graph.getHandle();
        if (handle != null) handle.state.set(4, true);

        callback.run();

        SceneNode currentHandle = layers.getHandle();
        SceneNode limitNode = layers.frameNode;
        matrixPair.apply(currentHandle, limitNode);
        notifyListener(zoomHistory);
    }

    /**
     * Overwrites the layer's local matrix with the inverse of content, container, background and
     * handle local matrices, leaving out the handle when there is none. It then attaches the layer
     * through commit. The density of 1 leaves the matrix unchanged.
     */
    public void alignLayer(SceneNode layer) {
        Matrix modelView = layer.localMatrix;

        SceneGraph graph = layers;
        Matrix modelMatrix = new Matrix(graph.content.localMatrix);

        Matrix viewMatrix = new Matrix();
        SceneNode container = graph.container;
        viewMatrix.preConcat(container.localMatrix);
        SceneNode background = graph.backgroundNode;
        viewMatrix.preConcat(background.localMatrix);
        SceneNode handle = graph.getHandle();
        if (handle != null) {
            viewMatrix.preConcat(handle.localMatrix);
        }

        modelMatrix.preConcat(viewMatrix);
        modelMatrix.invert(modelView);

        float layerDensity = 1.0f;
        modelView.preScale(layerDensity, layerDensity);

        commit(layer);
    }

    /**
     * Records the root, then adds the layer under the handle, or under the background node when
     * there is no handle. Only the second case resets the default baseline to the new root. The
     * default history is reported either way.
     */
    public void commit(SceneNode layer) {
        clearStaleHistory();
        SceneGraph graph = this.layers;
        SceneNode limitNode = graph.getHandle();
        final SceneNode parent;
        if (limitNode != null) parent = limitNode;
        else parent = graph.backgroundNode;
        parent.addChild(layer);
        ViewHistory history = defaultHistory;
        if (parent != limitNode) {
            SceneNode root = graph.root;
            history.matrixHistory.entries.clear();
            history.boundsHistory.entries.clear();
            history.snapshot = HistoryStack.toBytes(root);
        }
        notifyListener(history);
    }

    public final RectF contentBounds;

    /**
     * Outside the zoomed-out state this only reports the default history. With a handle below the
     * minimum, the animated path solves a frame matrix and falls back to a handle matrix. The
     * other path shifts the handle toward the translation of matrixPair.second. If the minimum is
     * still unmet, handle and frame animate to the pair's matrices; otherwise the pair is applied.
     */
    public void settle(boolean animated) {
        final ViewHistory sourceHistory;
        boolean ready = isReady();
        if (ready) {
            sourceHistory = zoomHistory;
            final SceneNode handle = layers.getHandle();
            if (handle != null) {
                final SceneNode limitNode = layers.frameNode;
                boolean optimalReached;
                if (!isAtLeastMinimum()) {
                    MatrixPair pair = matrixPair;
                    if (animated) {
                        Runnable callback = endAction;
                        Matrix frameMatrix = MatrixSolver.solve(
                            limitNode,
                            1.0f, 0.9f,
                            new DispatchAdapter(this, 9),
                            new SceneStep(1)
                        );
                        if (frameMatrix != null) {
                            limitNode.animateTo(frameMatrix, callback);
                        } else {
                            Runnable fallbackCallback = endAction;
                            Matrix handleMatrix = MatrixSolver.solve(
                                handle,
                                1.0f, 2.0f,
                                new DispatchAdapter(this, 9),
                                new SceneStep(1)
                            );
                            if (handleMatrix != null) {
                                handle.animateTo(handleMatrix, fallbackCallback);
                            }
                        }
                    } else {
                        Matrix minimumMatrix = new Matrix((Matrix) pair.second);
                        Matrix currentMatrix = handle.localMatrix;
                        Matrix clonedMatrix = new Matrix(currentMatrix);
                        float[] matrixValues = new float[9];
                        float[] targetValues = new float[9];
                        currentMatrix.getValues(matrixValues);
                        minimumMatrix.getValues(targetValues);
                        float targetDx = matrixValues[2] - targetValues[2];
                        float targetDy = matrixValues[5] - targetValues[5];
                        // Offsets under 0.001 on both axes count as aligned, and nothing moves.
                        if (!(Math.abs(targetDx) < 0.001f && Math.abs(targetDy) < 0.001f)) {
                            float dx = 0f, dy = 0f, dxAlt = 0f, dyAlt = 0f;
                            // The smaller offset is tried alone, then the larger alone, then both.
                            // For offsets of 5 and 20, -5 on x is tried, then -20 on y, then -5
                            // applied temporarily while -20 is solved.
                            if (Math.abs(targetDx) < Math.abs(targetDy)) {
                                dx = -targetDx;
                                dyAlt = -targetDy;
                            } else {
                                dy = -targetDy;
                                dxAlt = -targetDx;
                            }
                            Matrix nextMatrix = computeTranslation(handle, dx, dy);
                            if (nextMatrix != null) {
                                handle.animateTo(nextMatrix, endAction);
                            } else {
                                nextMatrix = computeTranslation(handle, dxAlt, dyAlt);
                                if (nextMatrix != null) {
                                    handle.animateTo(nextMatrix, endAction);
                                } else {
                                    // Try both axes: apply the first shift temporarily while solving the second
                                    currentMatrix.postTranslate(dx, dy);
                                    Matrix translationMatrix = computeTranslation(handle, dxAlt, dyAlt);
                                    // The clone taken earlier undoes the temporary shift; only the
                                    // solved matrix is animated to.
                                    currentMatrix.set(clonedMatrix);
                                    if (translationMatrix != null) {
                                        handle.animateTo(translationMatrix, endAction);
                                    }
                                }
                            }
                        }
                    }

                    optimalReached = isAtLeastMinimum();
                    if (!optimalReached) {
                        Runnable callback = endAction;
                        handle.animateTo((Matrix) pair.second, callback);
                        limitNode.animateTo((Matrix) pair.first, callback);
                    } else {
                        pair.apply(handle, limitNode);
                    }
                }
                SceneGraph graph = layers;
                Runnable callback = endAction;
                SceneNode frameNode = graph.frameNode;
                // The graph is refit only while the frame flag is still set.
                if (frameNode.state.has(8)) {
                    graph.fitTo(contentBounds, callback);
                }
            }
        } else {
            sourceHistory = defaultHistory;
        }
        notifyListener(sourceHistory);
    }

    /**
     * Pushes the root onto the active history's matrix stack. Nothing is recorded in the
     * zoomed-out state while below the minimum. Any new entry clears that history's bounds stack.
     */
    public void clearStaleHistory() {
        boolean ready = isReady();
        if (!ready || isAtLeastMinimum()) {
            ViewHistory history;
            if (ready) history = zoomHistory;
            else history = defaultHistory;
            SceneNode root = layers.root;
            boolean changed = history.matrixHistory.pushIfChanged(root);
            if (changed) {
                history.boundsHistory.entries.clear();
            }
        }
    }

    /**
     * settle treats a null result as a failed shift and tries the next one.
     */
    public Matrix computeTranslation(SceneNode node, float tx, float ty) {
        return MatrixSolver.solve(
            node,
            0.0f, 1.0f,
            new DispatchAdapter(this, 9),
            new Translation(tx, ty)
        );
    }

    /**
     * Records the root, then animates the container rotated by angle degrees and scaled by flip on
     * x. Angle 90 with flip 1 only rotates, and angle 0 with flip -1 mirrors horizontally. It then
     * refits and reports the current mode's history.
     */
    public void rotateScale(int angle, int flip) {
        clearStaleHistory();

        SceneGraph graph = layers;
        Runnable callback = endAction;

        SceneNode container = graph.container;
        Matrix matrix = new Matrix(container.localMatrix);
        if (angle != 0) {
            matrix.postRotate(angle);
        }
        matrix.postScale((float) flip, 1.0f);
        container.animateTo(matrix, callback);

        graph.fitTo(contentBounds, callback);

        ViewHistory history;
        if (isReady()) history = zoomHistory;
        else history = defaultHistory;
        notifyListener(history);
    }

    /**
     * Each flag is true when that stack holds an entry whose bytes differ from the root; an empty
     * stack gives false.
     */
    public void notifyListener(ViewHistory history) {
        if (listener == null) return;
        SceneNode root = layers.root;
        listener.onHistoryChanged(
            history.matrixHistory.differsFromAll(root),
            history.boundsHistory.differsFromAll(root)
        );
    }

    /**
     * Without a layer the root is drawn once. With one, the layer's flag 8 is cleared and the root
     * is drawn, then drawn again after a SelectedNodeFilter visit. The finally block visits every
     * node with SceneStep(0) even if that draw throws.
     */
    public void applyLayerChange(DrawContext pens, final SceneNode layer) {
        SceneNode root = layers.root;
        if (layer != null) {
            root.visitAll(new EventVisitor(29));
            layer.state.set(8, false);
        }
        root.draw(pens);

        if (layer == null) return;
        try {
            SelectedNodeFilter filter = new SelectedNodeFilter(layer);
            root.visitAll(filter);
            root.draw(pens);
        } finally {
            root.visitAll(new SceneStep(0));
        }
    }

    /**
     * A new result matrix is filled by the root's hit test through the given matrix, with a filter
     * built for the layer.
     */
    public Matrix getMatrixForLayer(SceneNode layer, Matrix matrix) {
        Matrix result = new Matrix();
        SceneNode root = layers.root;
        SelectedNodeFilter selectedFilter = new SelectedNodeFilter(layer);
        // The hit test yields the node it reached; only a hit on the requested layer is valid
        if (root.hitTest(matrix, result, selectedFilter) == layer) {
            return result;
        }
        return null;
    }

    /**
     * listener starts null and endAction NO_OP, so both must be set again after restoring.
     */
    @SuppressWarnings("ConstantConditions")
    public ZoomController(Parcel p) {
        ClassLoader loader = ZoomController.class.getClassLoader();
        this.listener = null;
        this.endAction = NO_OP;
        this.keepAspect = p.readByte() == 1;
        this.viewSize = new Point(p.readInt(), p.readInt());
        this.contentBounds = new RectF();
        this.matrixPair = new MatrixPair(6, (byte) 0);

        SceneNode root = p.readParcelable(loader);
        this.layers = new SceneGraph(root);
        this.defaultHistory = p.readParcelable(loader);
        this.zoomHistory = p.readParcelable(loader);
    }
}
