// Stand-in for the media player's holder of built platform audio attributes.
package attributes;

import android.media.AudioAttributes;

public final class AttributesWrapper {
    public final AudioAttributes audioAttributes;

    public AttributesWrapper(AudioAttributes audioAttributes, int kind) {
        this.audioAttributes = audioAttributes;
    }
}
