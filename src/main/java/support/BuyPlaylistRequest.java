package support;

import com.google.gson.annotations.SerializedName;

public class BuyPlaylistRequest {
    /**
     * Gson writes the id under "PlaylistId", as a JSON number.
     */
    @SerializedName("PlaylistId")
    private int playlistId;

    public void setPlaylistId(int playlistId) {
        this.playlistId = playlistId;
    }
}
