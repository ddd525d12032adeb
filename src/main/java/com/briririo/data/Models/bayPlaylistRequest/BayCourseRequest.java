/*
 * Request body carrying a single course id, written as the JSON key "CourseId". The field is
 * public, so the setter is optional.
 */
package com.briririo.data.Models.bayPlaylistRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BayCourseRequest {

    @SerializedName("CourseId")
    @Expose
    public String CourseId;

    public String getCourseId() {
        return CourseId;
    }

    public void setCourseId(String courseId) {
        CourseId = courseId;
    }
}
