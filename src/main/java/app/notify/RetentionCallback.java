/*
 * Small callback whose target and enabled flag are read differently by each interface method.
 * onSuccess saves enabled under proxy_retention in the preferences of the Context target. accept
 * forwards the PlaybackOperation target and the flag to a PlayerListener. computePosition replaces
 * the timeline's media with a single entry for kind 1, or with a whole list for any other kind.
 */
package app.notify;

import android.content.Context;
import android.content.SharedPreferences;

import functions.ValueConsumer;
import lists.ArrayFrozenList;
import lists.FrozenList;
import media.MediaEntry;
import media.PlaybackOperation;
import player.PlaybackState;
import player.PlayerEngine;
import player.PlayerListener;
import player.StateUpdate;
import prefs.PreferenceAccess;
import tasks.SuccessListener;

import java.util.List;

public final class RetentionCallback implements SuccessListener, StateUpdate, ValueConsumer {
    public final int kind;
    public final Object target;
    public final boolean enabled;

    public RetentionCallback(Object target, boolean enabled, int kind) {
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public void onSuccess(Object result) {
        Context context = (Context) this.target;
        SharedPreferences.Editor edit = PreferenceAccess.getPreferences(context).edit();
        edit.putBoolean("proxy_retention", this.enabled);
        edit.apply();
    }

    @Override
    public void accept(Object arg) {
        PlaybackOperation operation = (PlaybackOperation) this.target;
        boolean shouldPlay = this.enabled;
        ((PlayerListener) arg).onOperationChanged(operation, shouldPlay);
    }

    @Override
    public Object computePosition(PlayerEngine timeline, PlaybackState window, int windowIndex) {
        switch (this.kind) {
            case 1: {
                MediaEntry player = (MediaEntry) this.target;
                // The single entry is wrapped in a one-element list so that both branches call
                // replaceMedia the same way.
                ArrayFrozenList tracks = FrozenList.of(player);
                boolean reset = this.enabled;
                // With enabled set, -1 and the fixed long constant are passed instead of the
                // queue's current index and position. Otherwise the current place carries over, so
                // index 2 at 30000 ms stays index 2 at 30000 ms.
                int startIndex = reset ? -1 : timeline.queue.currentIndex();
                long positionMs = reset ? -9223372036854775807L : timeline.queue.currentPositionMs();
                return timeline.replaceMedia(window, tracks, startIndex, positionMs);
            }

            default: {
                List media = (List) this.target;
                boolean reset = this.enabled;
                int startIndex = reset ? -1 : timeline.queue.currentIndex();
                long positionMs = reset ? -9223372036854775807L : timeline.queue.currentPositionMs();
                return timeline.replaceMedia(window, media, startIndex, positionMs);
            }
        }
    }
}
