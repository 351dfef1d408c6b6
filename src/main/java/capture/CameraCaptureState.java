/*
 * Pairs an attachment file with the Uri set for an image capture, which stays null until it is
 * set.
 */
package capture;

import android.net.Uri;

import holder.AttachmentFile;

public final class CameraCaptureState {
    public final AttachmentFile attachment;
    public Uri imageCaptureUri;

    public CameraCaptureState(AttachmentFile attachment) {
        this.attachment = attachment;
    }
}
