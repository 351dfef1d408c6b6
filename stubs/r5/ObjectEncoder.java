// Stand-in for the encoders library's encoder of one type: writes a value's fields to the context.
package r5;

import java.io.IOException;

public interface ObjectEncoder {
    void a(Object value, t5.e context) throws IOException;
}
