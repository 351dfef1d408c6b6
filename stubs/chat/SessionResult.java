// Stand-in for a media session's pending result future.
package chat;

import futures.CompletableResult;

public class SessionResult extends CompletableResult {
}
