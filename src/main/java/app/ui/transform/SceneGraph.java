/*
 * Builds and names the node tree for a framed picture with touch handles. buildTree creates a
 * chain of plain nodes ending in a frame node, which holds a FrameDrawable, a black ColorFill, a
 * node of TouchHandles and, on request, an ImageDrawable overlay. The constructor expects a tree
 * of that shape and fetches its nodes by child index. fitTo animates the content node so the
 * frame's bounds fill a target rectangle.
 */
package app.ui.transform;

import app.R;
import app.scene.Geometry;
import app.layer.ColorFill;
import app.layer.FrameDrawable;
import app.layer.ImageDrawable;
import app.state.StateFlags;
import app.geometry.Offsets;

import android.graphics.Matrix;
import android.graphics.RectF;

public final class SceneGraph {
   public final SceneNode root;
   public final SceneNode backgroundNode;
   public final SceneNode borderNode;
   public final SceneNode container;
   public final SceneNode content;
   public final SceneNode frameNode;
   public final SceneNode frontNode;
   public final SceneNode pictureNode;
   public final SceneNode shadowNode;

   /**
    * Indexes resolve against lists already sorted by addChild's z-order comparator. A tree missing
    * any expected child throws IndexOutOfBoundsException from LinkedList.get.
    */
   public SceneGraph(SceneNode root) {
      this.root = root;
      this.content = root.getChild(0);
      this.container = this.content.getChild(0);
      this.backgroundNode = this.container.getChild(0);
      this.frontNode = this.container.getChild(1);
      this.pictureNode = this.frontNode.getChild(0);
      this.frameNode = this.pictureNode.getChild(0);
      this.borderNode = this.frameNode.getChild(0);
      this.shadowNode = this.frameNode.getChild(1);
   }

   /**
    * withOverlay adds the overlay node and drops handle types 1 to 4, leaving types 5 to 8; the
    * FrameDrawable receives the opposite flag.
    */
   public static SceneNode buildTree(boolean withOverlay) {
      SceneNode root = new SceneNode(null, 0);
      SceneNode child1 = new SceneNode(null, 0);
      root.addChild(child1);

      SceneNode child2 = new SceneNode(null, 0);
      child1.addChild(child2);

      SceneNode child3 = new SceneNode(null, 0);
      child2.addChild(child3);

      SceneNode child4 = new SceneNode(null, 0);
      child2.addChild(child4);

      SceneNode child5 = new SceneNode(null, 0);
      child4.addChild(child5);

      SceneNode child6 = new SceneNode(new FrameDrawable(R.color.frame_color, !withOverlay), 0);
      // Bits are staged with set, and then flags is reset to defaultFlags. SceneNode.draw reads
      // bit 8 to draw the node's own layer and bit 16 to draw its children.
      StateFlags stateFlags6 = child6.state;
      stateFlags6.set(2, true);
      stateFlags6.set(1, true);
      stateFlags6.set(4, false);
      stateFlags6.set(8, false);
      stateFlags6.flags = stateFlags6.defaultFlags;
      child5.addChild(child6);

      SceneNode child7 = new SceneNode(new ColorFill(0xFF000000), 0);
      StateFlags stateFlags7 = child7.state;
      stateFlags7.set(4, false);
      stateFlags7.set(32, false);
      stateFlags7.flags = stateFlags7.defaultFlags;

      child6.addChild(child7);

      SceneNode child8 = new SceneNode(null, 0);
      StateFlags stateFlags8 = child8.state;
      stateFlags8.set(16, false); // Disable flag 16
      stateFlags8.set(4, false);  // Disable flag 4
      stateFlags8.set(8, false);  // Disable flag 8
      stateFlags8.flags = stateFlags8.defaultFlags;

      if (!withOverlay) {
         child8.addChild(createHandle(child6, 1));
         child8.addChild(createHandle(child6, 2));
         child8.addChild(createHandle(child6, 3));
         child8.addChild(createHandle(child6, 4));
      }

      child8.addChild(createHandle(child6, 5));
      child8.addChild(createHandle(child6, 6));
      child8.addChild(createHandle(child6, 7));
      child8.addChild(createHandle(child6, 8));

      child6.addChild(child8);

      SceneNode child9;
      if (withOverlay) {
         child9 = new SceneNode(new ImageDrawable(R.color.overlay_color), 0);
         StateFlags stateFlags9 = child9.state;
         stateFlags9.set(4, false);
         stateFlags9.flags = stateFlags9.defaultFlags;

         child6.addChild(child9);
      }

      return root;
   }

   /**
    * The handle's local matrix starts as identity, so preTranslate leaves a pure translation by
    * the per-type offsets from Offsets.
    */
   public static SceneNode createHandle(SceneNode target, int handleType) {
      SceneNode handle = new SceneNode(new TouchHandle(handleType, target.uuid), 0);
      StateFlags stateFlags = handle.state;
      // Disable flag 4
      stateFlags.set(4, false);
      stateFlags.flags = stateFlags.defaultFlags;

      float offsetX = Offsets.offsetX(handleType);
      float offsetY = Offsets.offsetY(handleType);
      handle.localMatrix.preTranslate(offsetX, offsetY);
      return handle;
   }

   /**
    * Returns null rather than throwing when the background node has no children.
    */
   public SceneNode getHandle() {
      if (this.backgroundNode.children.size() > 0) {
         return this.backgroundNode.getChild(0);
      }
      return null;
   }

   /**
    * Composes the container, picture and frame local matrices, ignoring base matrices and running
    * animations, to map Geometry.bounds into the content node's space. CENTER fitting picks one
    * scale and centers: bounds of 100 by 50 fitted into a 200 by 200 target scale by 2 and shift
    * down by 50. The fit replaces content's local matrix; a null onUpdate applies the change at
    * once.
    */
   public void fitTo(RectF target, Runnable onUpdate) {
      RectF bounds = new RectF();
      Matrix matrix = new Matrix(this.container.localMatrix);
      matrix.preConcat(this.pictureNode.localMatrix);
      matrix.preConcat(this.frameNode.localMatrix);
      matrix.mapRect(bounds, Geometry.bounds);
      Matrix fit = new Matrix();
      fit.setRectToRect(bounds, target, Matrix.ScaleToFit.CENTER);
      this.content.animateTo(fit, onUpdate);
   }
}
