package app.support;

/**
 * One entry of VideoPLayer/GetVideoLink as VideoStreamActivity reads it: the address and its key.
 */
public class VideoItem extends VideoEntry {
    /**
     * These are the same two values as getLink and getCode, under other names.
     */
    public String getPath() {
        return getEncryptedURLVlaue();
    }

    public String getTitle() {
        return getEncryptedURLKey();
    }
}
