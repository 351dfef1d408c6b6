// Stand-in for the media player's API 29 audio attributes helper.
package core;

import android.media.AudioAttributes;

public final class Api29Attributes {
    public static void apply(AudioAttributes.Builder builder, int capturePolicy) {
        builder.setAllowedCapturePolicy(capturePolicy);
    }
}
