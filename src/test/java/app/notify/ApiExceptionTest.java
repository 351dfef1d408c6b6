/*
 * Checks that the message is the status code, a colon and a space, then the status text, which a
 * null text leaves empty.
 */
package app.notify;

import static org.junit.Assert.assertEquals;
import com.google.android.gms.common.api.Status;
import org.junit.Test;

public class ApiExceptionTest {

    @Test
    public void messageIsCodeAndText() {
        assertEquals("8: busy", new ApiException(new Status(8, "busy")).getMessage());
        assertEquals("8: ", new ApiException(new Status(8, null)).getMessage());
    }
}
