// Stand-in for a media controller's owner; the command task does not keep it.
package chat;

public class SessionOwner {
}
