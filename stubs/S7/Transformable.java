// Stand-in for the image editor library's model interface: told the size of its content.
package S7;

import android.graphics.Matrix;
import android.graphics.Point;

import i8.Content;

public interface Transformable {
    void onContentSized(Content content, Matrix matrix, Point size);
}
