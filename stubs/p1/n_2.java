// Stand-in for the media session's remote controller binder: F sends a result.
package p1;

import android.os.Bundle;
import android.os.RemoteException;

public interface n_2 {
    void F(int controllerSeq, int seq, Bundle result) throws RemoteException;
}
