/*
 * Holds one real-time question: an id, a title, an optional image and its answer options as
 * RealTimeAnswer items, mapped by Gson from the named keys.
 */
package com.briririo.data.Models.getRealTimeQuizResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RealTimeQuestion implements Serializable {
    @Expose
    @SerializedName("Id")
    public Integer id;
    @Expose
    @SerializedName("Title")
    public String title;
    /**
     * Declared as Object, so Gson picks the runtime type from the JSON: null, a String, a Double,
     * a List or a Map; callers must check the type before casting.
     */
    @Expose
    @SerializedName("Image")
    public Object image;
    @Expose
    @SerializedName("Answers")
    public List<RealTimeAnswer> answers = new ArrayList<RealTimeAnswer>();

    public List<RealTimeAnswer> getAnswers() {
        return answers;
    }

    public Integer getId() {
        return id;
    }

    public Object getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public void setAnswers(List<RealTimeAnswer> answers) {
        this.answers = answers;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImage(Object image) {
        this.image = image;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
