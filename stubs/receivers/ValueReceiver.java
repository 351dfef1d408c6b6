// Stand-in for a media library's error listener type (the same call as PairReceiver).
package receivers;

import handlers.PairReceiver;

public interface ValueReceiver extends PairReceiver {
}
