// Stand-in for the core library's content info builder.
package O;

import android.net.Uri;
import android.os.Bundle;

public interface c_2 {
    void e(Uri linkUri);

    void setExtras(Bundle extras);

    Content build();
}
