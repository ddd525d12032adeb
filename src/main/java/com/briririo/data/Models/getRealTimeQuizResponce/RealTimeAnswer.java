/*
 * Holds one answer option of a real-time question: an id, its title and the IsTrue flag, mapped by
 * Gson from the named keys.
 */
package com.briririo.data.Models.getRealTimeQuizResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RealTimeAnswer implements Serializable {
    @Expose
    @SerializedName("Id")
    public Integer id;
    @Expose
    @SerializedName("Title")
    public String title;
    /**
     * Boxed Boolean: a missing IsTrue key leaves null, so checks should compare with Boolean.TRUE
     * rather than unbox.
     */
    @Expose
    @SerializedName("IsTrue")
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
