// Stand-in for the chat core's message: its text, chat, type, file, info type and send error.
package com.b44t.messenger;

public class DcMsg {
    public static final int DC_MSG_TEXT = 10;
    public static final int DC_MSG_IMAGE = 20;
    public static final int DC_MSG_FILE = 60;
    public static final int DC_MSG_WEBXDC = 80;

    final int id;
    final int chatId;
    final String text;
    final int infoType;
    String error;
    int type = DC_MSG_TEXT;
    String file;

    DcMsg(int id, int chatId, String text, int infoType) {
        this.id = id;
        this.chatId = chatId;
        this.text = text;
        this.infoType = infoType;
    }

    public String getText() {
        return this.text;
    }

    public int getType() {
        return this.type;
    }

    public String getFile() {
        return this.file;
    }

    public int getInfoType() {
        return this.infoType;
    }

    /**
     * Failure here means only that an error text is set, whereas the core reports a failed
     * outgoing state.
     */
    public boolean isFailed() {
        return this.error != null;
    }

    public String getError() {
        return this.error;
    }
}
