// Stand-in for the media player's API 32 audio attributes helper.
package core;

import android.media.AudioAttributes;

public final class Api32Attributes {
    public static void apply(AudioAttributes.Builder builder, int spatialBehavior) {
        builder.setSpatializationBehavior(spatialBehavior);
    }
}
