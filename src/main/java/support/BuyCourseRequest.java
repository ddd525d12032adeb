package support;

import com.google.gson.annotations.SerializedName;

public class BuyCourseRequest {
    /**
     * Gson writes the id under "CourseId", as a JSON string.
     */
    @SerializedName("CourseId")
    private String courseId;

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }
}
