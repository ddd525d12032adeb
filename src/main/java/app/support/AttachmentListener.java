package app.support;

/**
 * Receives what the attachment sheet picked: an image file path with type "img", or a location
 * with type "map" and its longitude and latitude.
 */
public interface AttachmentListener {
    /**
     * Arguments that do not apply arrive as empty strings, not null.
     */
    void onAttachmentSelected(String fileUrl, String fileType, String long2, String lat);
}
