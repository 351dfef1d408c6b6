/*
 * A value that pairs an option's name with its description text.
 */
package conversation;

public final class Option {
    public final String name;
    public final String description;

    public Option(String name, String description) {
        this.name = name;
        this.description = description;
    }
}
