package app.support;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The universities call's envelope.
 */
public class UniversitiesResponse extends BaseResponse {
    /**
     * The list sits under the envelope's "Response" key and is null when that key is absent.
     */
    @SerializedName("Response")
    private List<University> universities;

    public List<University> getUniversities() {
        return universities;
    }
}
