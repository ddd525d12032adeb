package app.support;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The universities-with-their-courses reply (api/Univeristy/get2): each item a university and its
 * courses.
 */
public class UniversityInfoResponse extends BaseResponse {
    /**
     * The list sits under "Response" and is null when that key is missing.
     */
    @SerializedName("Response")
    private List<UniversityInfo> data;

    public List<UniversityInfo> getData() {
        return data;
    }
}
