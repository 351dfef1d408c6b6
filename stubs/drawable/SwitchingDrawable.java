// Stand-in for AppCompat's drawable container: fades from the last drawable to the current one, a frame at a time.
package drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import app.tasks.TaskRunner;

public class SwitchingDrawable extends Drawable {
    public Drawable current;
    public Drawable last;
    public long fadeEnd;
    public int fadeDuration = 200;
    public int fadeAlpha = 255;
    private final TaskRunner animation = new TaskRunner(this, 20);

    public void animate(boolean schedule) {
        long now = SystemClock.uptimeMillis();
        if (this.last != null && now < this.fadeEnd) {
            this.fadeAlpha = 255 - (int) (255 * (this.fadeEnd - now) / this.fadeDuration);
            if (schedule) {
                scheduleSelf(this.animation, now + 16);
            }
        } else {
            this.last = null;
            this.fadeAlpha = 255;
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (this.last != null) {
            this.last.setAlpha(255 - this.fadeAlpha);
            this.last.draw(canvas);
        }
        if (this.current != null) {
            this.current.setAlpha(this.fadeAlpha);
            this.current.draw(canvas);
        }
    }

    /**
     * Ignored, unlike DrawableContainer, which keeps the alpha and applies it to its current
     * drawable.
     */
    @Override
    public void setAlpha(int alpha) {
    }

    /**
     * Ignored too; DrawableContainer hands the filter to its current drawable.
     */
    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
