package app.support;

import com.briririo.data.Models.VideosListModel.ResponseItem;

/**
 * One entry of VideoPLayer/GetVideoLink as YoutubeLoadingActivity reads it: the link and its code.
 */
public class VideoEntry extends ResponseItem {
    /**
     * These only rename the values: the link is the entry's value and the code is its key.
     */
    public String getLink() {
        return getEncryptedURLVlaue();
    }

    public String getCode() {
        return getEncryptedURLKey();
    }
}
