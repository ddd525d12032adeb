package support;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.support.BaseResponse;
import app.support.ItemListener;

public class PlayListsResponse extends BaseResponse {
    @SerializedName("Response")
    private List<ItemListener> playlists;

    /**
     * Null when the reply carries no Response array.
     */
    public List<ItemListener> getPlaylists() {
        return playlists;
    }
}
