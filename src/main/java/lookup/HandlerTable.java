/*
 * Serializes values by choosing a Handler for their exact runtime class and letting it write to a
 * DataOutputStream. Handlers get the table itself, so they can write nested values through the
 * same lookup; encode collects one value's output in a byte array.
 */
package lookup;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Map;

/**
 * Writes values through the handler registered for their class; an override for a class comes
 * first, and a class with neither goes to the fallback.
 */
public final class HandlerTable {
    public interface Handler {
        void write(Object value, HandlerTable table, DataOutputStream out) throws IOException;
    }

    public final Map handlers;
    public final Map overrides;
    public final Handler fallback;
    /**
     * Initial capacity of encode's buffer; larger output still fits as the buffer grows.
     */
    public final int bufferSize;

    public HandlerTable(Map handlers, Map overrides, Handler fallback, int bufferSize) {
        this.handlers = handlers;
        this.overrides = overrides;
        this.fallback = fallback;
        this.bufferSize = bufferSize;
    }

    public Handler handlerFor(Class type) {
        // Lookup matches the exact class only, so a subclass does not use its superclass's entry;
        // e.g. a handler keyed by Number is not used for an Integer.
        Handler handler = (Handler) this.overrides.get(type);
        if (handler == null) {
            handler = (Handler) this.handlers.get(type);
        }
        return handler != null ? handler : this.fallback;
    }

    public void write(Object value, DataOutputStream out) throws IOException {
        // A null value throws NullPointerException here, before any handler runs.
        handlerFor(value.getClass()).write(value, this, out);
    }

    public byte[] encode(Object value) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(this.bufferSize);
        write(value, new DataOutputStream(bytes));
        return bytes.toByteArray();
    }
}
