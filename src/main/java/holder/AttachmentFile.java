/*
 * Holds one directory, fixed at construction; the conversation screen uses it for camera captures.
 */
package holder;

import java.io.File;

public final class AttachmentFile {
    public final File dir;

    public AttachmentFile(File dir) {
        this.dir = dir;
    }
}
