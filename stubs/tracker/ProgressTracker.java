// Stand-in for a media session's progress tracker: polls its player and reports the current item's progress.
package tracker;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.z_2;

import app.tasks.TaskRunner;

import playback.PlaybackController;

public class ProgressTracker {
    public final PlaybackController player;
    public final z_2 currentItem;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean stopped = true;
    public String itemId;
    public String itemTitle;
    public int state;
    public long position;
    public long duration;

    public ProgressTracker(PlaybackController player, z_2 currentItem) {
        this.player = player;
        this.currentItem = currentItem;
    }

    public void start() {
        this.stopped = false;
        this.handler.post(new TaskRunner(this, 1));
    }

    public void reportProgress(String id, String title, int state, long position, long duration) {
        this.itemId = id;
        this.itemTitle = title;
        this.state = state;
        this.position = position;
        this.duration = duration;
    }
}
