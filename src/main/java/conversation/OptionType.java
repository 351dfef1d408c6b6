/*
 * An enum with one constant, NORMAL_MAIL, whose ordinal is 0.
 */
package conversation;

public enum OptionType {
    NORMAL_MAIL
}
