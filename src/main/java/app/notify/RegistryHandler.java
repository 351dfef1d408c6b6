package app.notify;

import java.io.DataOutputStream;

import lookup.HandlerTable;

/**
 * Writes a registry, which holds no values of its own.
 */
public final class RegistryHandler implements HandlerTable.Handler {
    public static final RegistryHandler INSTANCE = new RegistryHandler();

    @Override
    public void write(Object value, HandlerTable table, DataOutputStream out) {
    }
}
