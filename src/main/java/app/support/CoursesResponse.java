/*
 * Gson model of a course-list response; only the Course list has a getter. Status is a primitive
 * int, so a missing key leaves 0.
 */
package app.support;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CoursesResponse {
    @SerializedName("Message")
    private String message;
    @SerializedName("Response")
    private List<Course> response;
    @SerializedName("Status")
    private int status;

    public List<Course> getResponse() {
        return response;
    }

    @Override
    public String toString() {
        return "CoursesResponse{status = '" + this.status + '\'' + ",response = '" + this.response + '\'' + ",message = '" + this.message + '\'' + "}";
    }

}
