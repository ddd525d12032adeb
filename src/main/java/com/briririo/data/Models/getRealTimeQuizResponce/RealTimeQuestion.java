package com.briririo.data.Models.getRealTimeQuizResponce;

import e.g.d.v.a;
import e.g.d.v.c_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One question with its options; answers defaults to empty so a question without "Answers" has no
 * options instead of a null list.
 */
public class RealTimeQuestion implements Serializable {
    @a
    @c_2("Id")
    public Integer id;
    @a
    @c_2("Title")
    public String title;
    /**
     * Typed as Object because the JSON value's shape is not fixed here; cast only after checking
     * its runtime type.
     */
    @a
    @c_2("Image")
    public Object image;
    @a
    @c_2("Answers")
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
