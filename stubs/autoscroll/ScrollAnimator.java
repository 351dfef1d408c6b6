// Stand-in for AndroidX's auto-scroll ramp: rises from 0 to 0.5 after start, then from 1 - stopValue to 1 after stop.
package autoscroll;

public class ScrollAnimator {
    public long startTime;
    public long stopTime = -1L;
    public long lastTime;
    public float stopValue;
    public float deltaY;
    public int rampUpDuration = 500;
    public int rampDownDuration = 500;

    public float getValueAt(long now) {
        if (now < this.startTime) {
            return 0.0f;
        }
        if (this.stopTime < 0 || now < this.stopTime) {
            return 0.5f * Math.min(1.0f, (now - this.startTime) / (float) this.rampUpDuration);
        }
        return 1.0f - this.stopValue + this.stopValue * Math.min(1.0f, (now - this.stopTime) / (float) this.rampDownDuration);
    }
}
