/*
 * Wraps a single Message; the reference is fixed at construction.
 */
package model;

/**
 * Carries one message.
 */
public class MessageEnvelope {
    public final Message message;

    public MessageEnvelope(Message message) {
        this.message = message;
    }
}
