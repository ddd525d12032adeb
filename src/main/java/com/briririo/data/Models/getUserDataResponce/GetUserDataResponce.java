/*
 * Reply to a user-data request as Gson reads it: a success flag, the member's UserData, a token
 * string and a url, plus an error text.
 */
package com.briririo.data.Models.getUserDataResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetUserDataResponce {
    /**
     * Primitive boolean, so a reply without "success" reads as false. Callers cannot tell that
     * apart from an explicit false.
     */
    @Expose
    @SerializedName("success")
    public boolean success;
    @Expose
    @SerializedName("member")
    public UserData member;
    @Expose
    @SerializedName("token")
    public String token;
    @Expose
    @SerializedName("url")
    public String url;
    /**
     * The JSON key is "error", while the field and its accessors use the name message. Keep the
     * annotation value if the field is renamed.
     */
    @Expose
    @SerializedName("error")
    public String message;

    public UserData getMember() {
        return member;
    }

    public String getMessage() {
        return message;
    }

    public boolean getSuccess() {
        return success;
    }

    public String getToken() {
        return token;
    }

    public String getUrl() {
        return url;
    }

    public void setMember(UserData member) {
        this.member = member;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
