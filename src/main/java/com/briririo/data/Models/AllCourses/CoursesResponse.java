/*
 * Wraps a list of CourseItem entries with a status code and a message, all read by Gson from one
 * JSON reply body.
 */
package com.briririo.data.Models.AllCourses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CoursesResponse {

    /**
     * Null when the Response key is missing or null, rather than an empty list.
     */
    @SerializedName("Response")
    public List<CourseItem> response;

    @SerializedName("Message")
    public String message;

    @SerializedName("Status")
    public int status;

    public String getMessage() {
        return message;
    }

    public List<CourseItem> getResponse() {
        return response;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponse(List<CourseItem> response) {
        this.response = response;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Printing the list calls each CourseItem toString, so status 1, message OK and no items
        // give CoursesResponse{status = '1',response = '[]',message = 'OK'}.
        return
                "CoursesResponse{" +
                        "status = '" + status + '\'' +
                        ",response = '" + response + '\'' +
                        ",message = '" + message + '\'' +
                        "}";
    }
}
