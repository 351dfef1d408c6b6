// Stand-in for markdown's result text.
package markdown;

import android.text.SpannableStringBuilder;

public class SpannedText extends SpannableStringBuilder {
    public SpannedText(CharSequence text) {
        super(text);
    }
}
