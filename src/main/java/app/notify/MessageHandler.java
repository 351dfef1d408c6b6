/*
 * Writes a Message as its id, an 8-byte long, then its text through writeUTF, which writes a
 * 2-byte length and modified UTF-8; readers must take them in that order.
 */
package app.notify;

import java.io.DataOutputStream;
import java.io.IOException;

import lookup.HandlerTable;
import model.Message;

/**
 * Writes a message's id and text.
 */
public final class MessageHandler implements HandlerTable.Handler {
    public static final MessageHandler INSTANCE = new MessageHandler();

    @Override
    public void write(Object value, HandlerTable table, DataOutputStream out) throws IOException {
        Message message = (Message) value;
        out.writeLong(message.id);
        out.writeUTF(message.text);
    }
}
