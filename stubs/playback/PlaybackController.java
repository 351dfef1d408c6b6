// Stand-in for a media player: once played, its position runs on the clock up to the duration.
package playback;

import android.os.SystemClock;

public class PlaybackController {
    public final long duration;
    private long startedAt = -1;

    public PlaybackController(long duration) {
        this.duration = duration;
    }

    public void play() {
        if (this.startedAt < 0) {
            this.startedAt = SystemClock.elapsedRealtime();
        }
    }

    public boolean isPlaying() {
        return this.startedAt >= 0 && getCurrentPosition() < this.duration;
    }

    public long getCurrentPosition() {
        long played = this.startedAt < 0 ? 0 : SystemClock.elapsedRealtime() - this.startedAt;
        return Math.min(this.duration, played);
    }

    public long getDuration() {
        return this.duration;
    }
}
