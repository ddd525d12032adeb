package com.briririo.data.Models.getRealTimeQuizResponce;

import e.g.d.v.a;
import e.g.d.v.c_2;

import java.io.Serializable;

/**
 * One answer option; isTrue marks the correct choice and is null if the key is missing.
 */
public class RealTimeAnswer implements Serializable {
    @a
    @c_2("Id")
    public Integer id;
    @a
    @c_2("Title")
    public String title;
    @a
    @c_2("IsTrue")
    public Boolean isTrue;

    public Integer getId() {
        return id;
    }

    public Boolean getIsTrue() {
        return isTrue;
    }

    public String getTitle() {
        return title;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsTrue(Boolean isTrue) {
        this.isTrue = isTrue;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
