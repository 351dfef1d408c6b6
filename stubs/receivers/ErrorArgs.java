// Stand-in for a media library's event target (the same fields as FailureHandler).
package receivers;

import handlers.FailureHandler;
import sources.AccountInfo;

public class ErrorArgs extends FailureHandler {

    public ErrorArgs(int first, AccountInfo second) {
        super(first, second);
    }
}
