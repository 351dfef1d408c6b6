// Stand-in for a media session's controller info: who sent a command.
package session;

public class RemoteTarget {
}
