/*
 * Builds, at class load, a static HandlerTable that maps three classes to their handler
 * singletons, with FallbackHandler as the default handler and 16 passed as the last argument.
 */
package app.notify;

import java.util.HashMap;

import fallback.FallbackHandler;
import lookup.HandlerTable;
import model.Message;
import model.MessageEnvelope;

/**
 * Handlers keyed by the class they serve; the second map holds no entries.
 */
public abstract class ServiceRegistry {

    public static final HandlerTable registry;

    static {
        HashMap resultMap = new HashMap();
        HashMap typeOverrideOnlyMap = new HashMap();
        resultMap.put(ServiceRegistry.class, RegistryHandler.INSTANCE);
        typeOverrideOnlyMap.remove(ServiceRegistry.class);

        resultMap.put(Message.class, MessageHandler.INSTANCE);
        typeOverrideOnlyMap.remove(Message.class);

        resultMap.put(MessageEnvelope.class, EnvelopeHandler.INSTANCE);
        typeOverrideOnlyMap.remove(MessageEnvelope.class);

        // Both maps are copied into new HashMaps before being passed to the table, so later
        // changes to the local maps could not reach it.
        registry = new HandlerTable(new HashMap(resultMap), new HashMap(typeOverrideOnlyMap), FallbackHandler.INSTANCE, 16);
    }
}
