package app.ui.listeners;

/**
 * A session's token, handed to TaskRunner's type 18 constructor.
 */
public final class SessionToken {
}
