// Stand-in for the media player's event runnables; kind 6 tells the listener of an audio sink error.
package core;

import holders.HandlerHolder;

public final class DispatchTask implements Runnable {
    public final HandlerHolder dispatcher;
    public final Object value;
    public final int kind;

    public DispatchTask(HandlerHolder dispatcher, Object value, int kind) {
        this.dispatcher = dispatcher;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 6) {
            this.dispatcher.listener.onAudioSinkError((Exception) this.value);
        }
    }
}
