// Stand-in for the media player's cue builder: text and placement, unset until given.
package m0;

import android.text.SpannableStringBuilder;

public class a_2 {
    /**
     * Text starts as an empty builder here; the real Cue.Builder starts with null text.
     */
    public CharSequence a = new SpannableStringBuilder();
    public float e = -3.4028235E38f, h = -3.4028235E38f, k = -3.4028235E38f, l = -3.4028235E38f;
    public int f = Integer.MIN_VALUE, g = Integer.MIN_VALUE, j = Integer.MIN_VALUE, p = Integer.MIN_VALUE;

    public b_2 a() {
        return new M3.b_2(this.a, null, null, null, this.e, this.f, this.g, this.h, Integer.MIN_VALUE, this.j, this.k, this.l, -3.4028235E38f, false, -16777216, this.p, 0.0f);
    }
}
