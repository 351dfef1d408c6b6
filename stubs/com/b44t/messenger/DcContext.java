// Stand-in for the chat core's account context: chats, contacts, messages and account files, held in memory.
package com.b44t.messenger;

import android.content.Context;
import android.os.Handler;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps accounts, chats, contacts and messages in memory and sends nothing, unlike the Delta Chat
 * core, which stores them in its database and delivers messages by email.
 */
public class DcContext {
    public static final int DC_CONTACT_ID_SELF = 1;
    public static final int DC_IMEX_IMPORT_BACKUP = 12;
    public static final int DC_EVENT_IMEX_PROGRESS = 2051;
    /** The open accounts by id, shared with the RPC stand-in. */
    public static final Map<Integer, DcContext> accounts = new HashMap<>();

    public final int accountId;
    /** The account's files. */
    public final File dir;
    /** The relay (transport) addresses of the account. */
    public final List<String> relays = new ArrayList<>();
    /** Gets DC_EVENT_IMEX_PROGRESS with arg1 1000 on success, 0 on failure. */
    public Handler eventHandler;
    private final Map<String, Integer> contacts = new HashMap<>();
    private final Map<Integer, List<Integer>> chats = new HashMap<>();
    private final Map<Integer, DcMsg> msgs = new HashMap<>();
    private int lastId = 9;
    private String lastError = "";

    public DcContext(int accountId, File dir) {
        this.accountId = accountId;
        this.dir = dir;
        dir.mkdirs();
        synchronized (accounts) {
            accounts.put(accountId, this);
        }
    }

    /** The app's account, kept in its files folder. */
    public static DcContext open(Context context) {
        File dir = new File(context.getFilesDir(), "accounts/1");
        synchronized (accounts) {
            DcContext dcContext = accounts.get(1);
            return dcContext != null && dcContext.dir.equals(dir) ? dcContext : new DcContext(1, dir);
        }
    }

    public synchronized String getLastError() {
        return this.lastError;
    }

    public synchronized int createContact(String addr) {
        Integer id = this.contacts.get(addr);
        if (id == null) {
            id = ++this.lastId;
            this.contacts.put(addr, id);
        }
        return id;
    }

    public synchronized int createGroupChat() {
        List<Integer> members = new ArrayList<>();
        members.add(DC_CONTACT_ID_SELF);
        this.chats.put(++this.lastId, members);
        return this.lastId;
    }

    public synchronized int[] getChatContacts(int chatId) {
        List<Integer> members = this.chats.get(chatId);
        return toArray(members == null ? new ArrayList<Integer>() : members);
    }

    public synchronized boolean addContactToChat(int chatId, int contactId) {
        List<Integer> members = this.chats.get(chatId);
        if (members == null || !this.contacts.containsValue(contactId)) {
            this.lastError = "Cannot add contact " + contactId + " to chat " + chatId;
            return false;
        }
        if (!members.contains(contactId)) {
            members.add(contactId);
        }
        return true;
    }

    public synchronized boolean removeContactFromChat(int chatId, int contactId) {
        List<Integer> members = this.chats.get(chatId);
        if (members == null || !members.remove((Integer) contactId)) {
            this.lastError = "Contact " + contactId + " is not in chat " + chatId;
            return false;
        }
        return true;
    }

    public synchronized int sendTextMsg(int chatId, String text) {
        DcMsg msg = new DcMsg(++this.lastId, chatId, text, 0);
        this.msgs.put(msg.id, msg);
        // Sending here only marks the message failed or not from the chat's members, and no
        // delivery is attempted.
        send(msg);
        return msg.id;
    }

    /** Sends a file of the given type (image, file, webxdc) with an empty text. */
    public synchronized int sendFileMsg(int chatId, int type, String file) {
        int msgId = sendTextMsg(chatId, "");
        this.msgs.get(msgId).type = type;
        this.msgs.get(msgId).file = file;
        return msgId;
    }

    public synchronized int[] getChatMsgs(int chatId, int flags, int marker) {
        // Flags and the marker are ignored, so no day markers appear, whereas the core adds them
        // when the flags ask for them.
        List<Integer> ids = new ArrayList<>();
        for (DcMsg msg : this.msgs.values()) {
            if (msg.chatId == chatId) ids.add(msg.id);
        }
        java.util.Collections.sort(ids);
        return toArray(ids);
    }

    /** The contacts whose address contains the query (all of them for an empty or null query). */
    public synchronized int[] getContacts(int flags, String query) {
        // Flags are ignored here, while the core filters the list by them, for example adding self
        // only on request.
        List<Integer> ids = new ArrayList<>();
        for (Map.Entry<String, Integer> entry : this.contacts.entrySet()) {
            if (query == null || entry.getKey().toLowerCase().contains(query.toLowerCase())) ids.add(entry.getValue());
        }
        java.util.Collections.sort(ids);
        return toArray(ids);
    }

    public synchronized DcContact getContact(int contactId) {
        for (Map.Entry<String, Integer> entry : this.contacts.entrySet()) {
            if (entry.getValue() == contactId) return new DcContact(contactId, entry.getKey());
        }
        return null;
    }

    private static int[] toArray(List<Integer> list) {
        int[] ids = new int[list.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = list.get(i);
        }
        return ids;
    }

    public synchronized int addInfoMsg(int chatId, String text, int infoType) {
        this.msgs.put(++this.lastId, new DcMsg(this.lastId, chatId, text, infoType));
        return this.lastId;
    }

    public synchronized DcMsg getMsg(int msgId) {
        return this.msgs.get(msgId);
    }

    /** Sends the messages again; false, with the last error set, when one is unknown, an info message or fails again. */
    public synchronized boolean resendMsgs(int[] msgIds) {
        for (int id : msgIds) {
            DcMsg msg = this.msgs.get(id);
            if (msg == null || msg.infoType != 0) {
                this.lastError = "Cannot resend message " + id;
                return false;
            }
        }
        boolean sent = true;
        for (int id : msgIds) {
            sent &= send(this.msgs.get(id));
        }
        return sent;
    }

    /** A message fails, setting the last error, when its chat has no member but self. */
    private boolean send(DcMsg msg) {
        boolean recipient = false;
        for (int contactId : getChatContacts(msg.chatId)) {
            recipient |= contactId != DC_CONTACT_ID_SELF;
        }
        msg.error = recipient ? null : "No recipients in chat " + msg.chatId;
        if (!recipient) {
            this.lastError = msg.error;
        }
        return recipient;
    }

    /** Imports (what 12) a backup file into the account's files, then reports the progress event. */
    public void imex(int what, String path) {
        // The file is copied into the account folder and one progress event follows at once,
        // whereas the core's imex runs in the background and restores the backup into the account.
        int progress = 0;
        File source = new File(path);
        try {
            if (what != DC_IMEX_IMPORT_BACKUP || source.length() == 0) {
                throw new IOException("Cannot import " + path);
            }
            try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(new File(this.dir, source.getName()))) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            progress = 1000;
        } catch (IOException e) {
            synchronized (this) {
                this.lastError = e.getMessage();
            }
        }
        if (this.eventHandler != null) {
            this.eventHandler.obtainMessage(DC_EVENT_IMEX_PROGRESS, progress, 0).sendToTarget();
        }
    }
}
