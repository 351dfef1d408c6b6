/*
 * Creates an empty temp file in an attachment's folder, making the folder first if needed, and
 * returns its file URI.
 */
package provider;

import android.net.Uri;

import holder.AttachmentFile;

import java.io.File;
import java.io.IOException;

public final class FileProviderHelper {
    private static final FileProviderHelper INSTANCE = new FileProviderHelper();

    public static FileProviderHelper getInstance() {
        return INSTANCE;
    }

    public static Uri create(AttachmentFile attachment, String mimeType) throws IOException {
        attachment.dir.mkdirs();
        // The suffix is the MIME subtype, e.g. image/jpeg gives .jpeg; with no slash the whole
        // type is used.
        File file = File.createTempFile("capture", "." + mimeType.substring(mimeType.indexOf('/') + 1), attachment.dir);
        return Uri.fromFile(file);
    }
}
