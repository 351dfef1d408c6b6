package fallback;

import java.io.DataOutputStream;

import lookup.HandlerTable;

/**
 * Takes every class that has no handler of its own, and refuses it.
 */
public final class FallbackHandler implements HandlerTable.Handler {
    public static final FallbackHandler INSTANCE = new FallbackHandler();

    @Override
    public void write(Object value, HandlerTable table, DataOutputStream out) {
        // Always throws, so any value reaching here fails the whole encode, with its class named.
        throw new IllegalArgumentException("No handler for " + value.getClass().getName());
    }
}
