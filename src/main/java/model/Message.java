/*
 * Holds a message's numeric id and text, both fixed at construction.
 */
package model;

public class Message {
    public final long id;
    public final String text;

    public Message(long id, String text) {
        this.id = id;
        this.text = text;
    }
}
