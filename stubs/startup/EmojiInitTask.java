// Stand-in for AndroidX Emoji2's start-up initializer: the context it sets emoji up for.
package startup;

import android.content.Context;

public class EmojiInitTask {
    public final Context context;

    public EmojiInitTask(Context context) {
        this.context = context;
    }
}
