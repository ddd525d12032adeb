package app.support;

import java.util.List;



/**
 * A page of live videos with the page count, or the reply to a live video being added.
 */
public class LiveVideoResponse extends PostResponse {
    /**
     * The videos are the envelope's posts list under another name.
     */
    public List<Post> getVideos() {
        return getPosts();
    }
}
