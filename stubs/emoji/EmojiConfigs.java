// Stand-in for AndroidX Emoji2's default config: null without a font provider.
package emoji;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import androidx.emoji2.text.f_2;
import androidx.emoji2.text.q_2;

import java.util.List;

public final class EmojiConfigs {

    public static f_2 create(Context context) {
        List<ResolveInfo> providers = context.getPackageManager().queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0);
        if (providers == null || providers.isEmpty()) {
            return null;
        }
        // Takes the first provider found; AndroidX accepts only a system-installed provider.
        return new f_2(new q_2(providers.get(0).providerInfo.authority));
    }
}
