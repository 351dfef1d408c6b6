// Stand-in for the core library's listener of content committed by an input method.
package T;

import android.os.Bundle;

public interface e {
    boolean h(S2.j_2 inputContent, int flags, Bundle extras);
}
