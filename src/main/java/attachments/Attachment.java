/*
 * Holds the name of a message's file and its size as display text; a file that is not there has
 * length 0, so it shows as zero bytes.
 */
package attachments;

import android.content.Context;
import android.text.format.Formatter;

import com.b44t.messenger.DcMsg;

import java.io.File;

public final class Attachment {
    public final String name;
    public final String size;

    public Attachment(Context context, DcMsg msg) {
        File file = new File(msg.getFile());
        this.name = file.getName();
        this.size = Formatter.formatShortFileSize(context, file.length());
    }
}
