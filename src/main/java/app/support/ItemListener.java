package app.support;

import com.briririo.data.Models.getAllCourcesResponse.PlayListNewResponse;

/**
 * One playlist of a course (the playlists-by-course reply's item), under the names its screens
 * read: the number of its videos and its image path.
 */
public class ItemListener extends PlayListNewResponse {
    public int getCount() {
        // A null total video count reads as 0; getLength and getPlaylistCount return this same
        // number.
        return getTotalVideos() == null ? 0 : getTotalVideos();
    }

    public int getLength() {
        return getCount();
    }

    public int getPlaylistCount() {
        return getCount();
    }

    /** The playlist's name is its title. */
    public String getName() {
        return getTitle();
    }

    public String getImagePath() {
        return getImage();
    }
}
