package app.state;

/**
 * A node's flags: 4 lets a tap select it, 8 draws its content, 16 its children. set keeps
 * defaultFlags in step, so the tree's "flags = defaultFlags" keeps what was set; marked holds
 * the flags saved before a draw changes them.
 */
public final class StateFlags {
    public int flags;
    public int defaultFlags;
    public int marked;

    /**
     * marked starts at 0 until a draw saves flags into it.
     */
    public StateFlags(int flags, int unused) {
        this.flags = flags;
        this.defaultFlags = flags;
    }

    public boolean has(int flag) {
        return (this.flags & flag) != 0;
    }

    public void set(int flag, boolean on) {
        // Clearing uses & ~flag, so clearing a flag that is not set changes nothing.
        this.flags = on ? this.flags | flag : this.flags & ~flag;
        this.defaultFlags = this.flags;
    }
}
