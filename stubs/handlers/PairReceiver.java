// Stand-in for a media library's load error listener type.
package handlers;

import sources.AccountInfo;

public interface PairReceiver {
    void onError(int index, AccountInfo period, Exception error);
}
