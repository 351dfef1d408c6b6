package app.notify;

import java.io.DataOutputStream;
import java.io.IOException;

import lookup.HandlerTable;
import model.MessageEnvelope;

/**
 * Writes an envelope's message through the handler the table holds for it.
 */
public final class EnvelopeHandler implements HandlerTable.Handler {
    public static final EnvelopeHandler INSTANCE = new EnvelopeHandler();

    @Override
    public void write(Object value, HandlerTable table, DataOutputStream out) throws IOException {
        // Only the wrapped message is written, through whatever handler the table picks for it.
        table.write(((MessageEnvelope) value).message, out);
    }
}
