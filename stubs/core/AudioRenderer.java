// Stand-in for the media player's audio renderer: the dispatcher its events go through.
package core;

import holders.HandlerHolder;

public final class AudioRenderer {
    public final HandlerHolder eventDispatcher;

    public AudioRenderer(HandlerHolder eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }
}
