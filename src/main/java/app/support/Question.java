package app.support;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Gson model of a question and its answers. Being Serializable, it can be passed in an Intent or a
 * Bundle.
 */
public class Question implements Serializable
{

    @SerializedName("Id")
    @Expose
    private Integer id;
    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("Image")
    @Expose
    private Object image;
    @SerializedName("Answers")
    @Expose
    private List<ApiItem> answers = new ArrayList<ApiItem>();


    public List<ApiItem> getAnswers() {
        return answers;
    }

    public String getTitle() {
        return title;
    }

    public Integer getId() {
        return id;
    }

    /** The question's text (its title), as the exam and review screens read it. */
    public String getQuestion() {
        return title;
    }

    /** The answers offered, in order. */
    public List<ApiItem> getOptions() {
        return answers;
    }
}
