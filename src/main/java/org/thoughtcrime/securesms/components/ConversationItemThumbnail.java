/*
 * An image frame with rounded corners: the image fills it center-cropped, and after the children
 * draw, the area between the bounds and a rounded rectangle is painted over with the holder's
 * paint.
 */
package org.thoughtcrime.securesms.components;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.ui.listeners.TaggedHolder;

import java.util.Arrays;

public class ConversationItemThumbnail extends FrameLayout {
    private final ImageView image;
    private final TaggedHolder clip;

    public ConversationItemThumbnail(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.image = new ImageView(context);
        this.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(this.image);
        // The holder supplies the radii array, the bounds, two paths and the paint that every draw
        // reuses.
        this.clip = new TaggedHolder(this);
    }

    public void setImage(String path) {
        // decodeFile returns null for an unreadable file, leaving the image empty while the frame
        // still shows.
        this.image.setImageBitmap(BitmapFactory.decodeFile(path));
        setVisibility(View.VISIBLE);
    }

    // Clears the corners outside the rounded frame.
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        float[] radii = (float[]) this.clip.source;
        // Every radius is 12 dp in pixels, e.g. 24 at density 2.0.
        Arrays.fill(radii, 12 * getResources().getDisplayMetrics().density);
        RectF bounds = (RectF) this.clip.extra;
        bounds.set(0, 0, getWidth(), getHeight());
        Path frame = (Path) this.clip.tag;
        frame.reset();
        frame.addRoundRect(bounds, radii, Path.Direction.CW);
        Path corners = (Path) this.clip.queue;
        corners.reset();
        corners.addRect(bounds, Path.Direction.CW);
        // Subtracting the rounded frame from the full rectangle leaves only the four corner
        // pieces.
        corners.op(frame, Path.Op.DIFFERENCE);
        canvas.drawPath(corners, (Paint) this.clip.data);
    }
}
