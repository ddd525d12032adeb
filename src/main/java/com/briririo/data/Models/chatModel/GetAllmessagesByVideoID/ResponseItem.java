/*
 * Holds one message from the list reply, mapping the capitalised JSON keys "Issued", "Type",
 * "UserName", "UserId", "Text", "Url" and "VideoId" onto fields. Gson uses the no-arg constructor
 * and then fills the fields from whichever keys are present. The five-argument constructor builds
 * an entry locally instead. toString prints every field for logging.
 */
package com.briririo.data.Models.chatModel.GetAllmessagesByVideoID;

import com.google.gson.annotations.SerializedName;

public class ResponseItem {
    @SerializedName("Issued")
    public String issued;
    /**
     * A primitive int, so a missing "Type" key reads as 0, indistinguishable from an explicit 0.
     * The same holds for videoId.
     */
    @SerializedName("Type")
    public int type;
    @SerializedName("UserName")
    public String userName;
    @SerializedName("UserId")
    public String userId;
    @SerializedName("Text")
    public String text;
    @SerializedName("Url")
    public String url;
    @SerializedName("VideoId")
    public int videoId;

    public ResponseItem() {
    }

    /**
     * userId and videoId are not parameters, so they stay null and 0. Note the argument order:
     * issued comes after userName.
     */
    public ResponseItem(int type, String userName, String issued, String text, String url) {
        this.type = type;
        this.userName = userName;
        this.issued = issued;
        this.text = text;
        this.url = url;
    }

    public String getIssued() {
        return issued;
    }

    public String getText() {
        return text;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setIssued(String issued) {
        this.issued = issued;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    @Override
    public String toString() {
        // For an entry built with the five-argument constructor, this prints userId = 'null' and
        // videoId = '0'.
        return
                "ResponseItem{" +
                        "type = '" + type + '\'' + ",userName = '" + userName + '\'' + ",videoId = '" + videoId + '\'' + ",userId = '" + userId + '\'' + ",issued = '" + issued + '\'' + ",text = '" + text + '\'' + ",url = '" + url + '\'' +
                        "}";
    }
}
