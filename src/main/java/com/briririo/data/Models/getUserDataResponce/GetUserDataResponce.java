package com.briririo.data.Models.getUserDataResponce;

import e.g.d.v.a;
import e.g.d.v.c_2;

/**
 * Result of a user-data request, holding the member, a token and a url.
 */
public class GetUserDataResponce {
    /**
     * Primitive boolean, so it reads false whenever no value was set.
     */
    @a
    @c_2("success")
    public boolean success;
    @a
    @c_2("member")
    public UserData member;
    @a
    @c_2("token")
    public String token;
    @a
    @c_2("url")
    public String url;
    /**
     * The c_2 key here is "error" while the field is named message. Renaming the field alone
     * leaves that key unchanged.
     */
    @a
    @c_2("error")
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
