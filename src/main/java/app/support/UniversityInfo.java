/*
 * Gson model holding a university and its list of courses.
 */
package app.support;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UniversityInfo {
    @SerializedName("Univeristy")
    @Expose
    private University university;
    @SerializedName("Courses")
    @Expose
    private List<Course> courses = null;

    public List<Course> getCourses() {
        return courses;
    }

    public University getUniversity() {
        return university;
    }
}
