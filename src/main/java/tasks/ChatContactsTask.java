/*
 * Keeps a chat id with its messenger context; each update starts a new thread running a kind-22
 * dispatch task with this holder and both id lists, so update returns before any member change is
 * applied.
 */
package tasks;

import app.dispatch2.DispatchTask;
import com.b44t.messenger.DcContext;

import java.util.List;

/** Removes and adds members of a chat in the background. */
public final class ChatContactsTask {
    public final DcContext dcContext;
    public final int chatId;

    public ChatContactsTask(DcContext dcContext, int chatId) {
        this.dcContext = dcContext;
        this.chatId = chatId;
    }

    public void update(List<Integer> removedIds, List<Integer> addedIds) {
        new Thread(new DispatchTask(this, removedIds, addedIds, 22)).start();
    }
}
