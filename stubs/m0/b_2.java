// Stand-in for the media player's subtitle cue: its text, bitmap and line.
package m0;

import android.graphics.Bitmap;
import android.text.Layout;

public class b_2 {
    public final CharSequence a;
    public final Bitmap d;
    public final float e;

    /**
     * Keeps only the text, bitmap and line, and drops every other argument, while the public cue
     * class stores its alignments, position, size and the rest as well.
     */
    public b_2(CharSequence text, Layout.Alignment textAlignment, Layout.Alignment multiRowAlignment, Bitmap bitmap, float line, int lineType, int lineAnchor, float position, int positionAnchor, int textSizeType, float textSize, float size, float bitmapHeight, boolean windowColorSet, int windowColor, int verticalType, float shearDegrees, int zIndex) {
        this.a = text;
        this.d = bitmap;
        this.e = line;
    }
}
