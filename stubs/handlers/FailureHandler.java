// Stand-in for a media library's event target: the window index and period an error belongs to.
package handlers;

import sources.AccountInfo;

public class FailureHandler {
    public final int first;
    public final AccountInfo second;

    public FailureHandler(int first, AccountInfo second) {
        this.first = first;
        this.second = second;
    }
}
