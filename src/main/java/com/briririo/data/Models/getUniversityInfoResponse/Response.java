/*
 * One element of the university-info "Response" array. Gson fills it with a university object
 * under the key "Univeristy" and that university's courses under "Courses".
 */
package com.briririo.data.Models.getUniversityInfoResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Response {

    @Expose
    @SerializedName("Univeristy")
    public Univeristy univeristy;
    /**
     * Null when "Courses" is absent. An empty JSON array gives an empty list instead.
     */
    @Expose
    @SerializedName("Courses")
    public List<Course> courses = null;

    public List<Course> getCourses() {
        return courses;
    }

    public Univeristy getUniveristy() {
        return univeristy;
    }

    public void setCourses(List<Course> courses) {
        this.courses = courses;
    }

    public void setUniveristy(Univeristy univeristy) {
        this.univeristy = univeristy;
    }
}
