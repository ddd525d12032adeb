package app.support;

import com.google.gson.annotations.SerializedName;

/**
 * The profile call's envelope; Response is the user's profile.
 */
public class ApiResponse2 extends BaseResponse {
    /**
     * Null when the reply has no Response field.
     */
    @SerializedName("Response")
    private WinnerData response;

    public WinnerData getResponse() {
        return response;
    }
}
