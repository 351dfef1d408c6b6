/*
 * Told with the Attachment that was clicked.
 */
package attachments;

public interface AttachmentClickListener {
    void onAttachmentClicked(Attachment attachment);
}
