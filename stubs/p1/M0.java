// Stand-in for the media session's legacy stub: the session's command handler.
package p1;

public final class M0 {
    public final CommandHandler g;

    public M0(CommandHandler g) {
        this.g = g;
    }
}
