/*
 * Maps one chat entry from JSON: its text, media url, type, sender, coordinates, id, version and
 * timestamps. Two constructors build entries locally, and getters and setters cover each field.
 * Several field names differ from their JSON keys, so the accessors follow the keys rather than
 * the field names. The class has no no-arg constructor, so Gson creates instances without running
 * either constructor, and any key absent from the JSON leaves its field null.
 */
package com.briririo.data.Models.chatListResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChatListResponce {

    @Expose
    @SerializedName("lat")
    public String lat;
    @Expose
    @SerializedName("long")
    public String lang;
    @Expose
    @SerializedName("text")
    public String message;
    @Expose
    @SerializedName("updatedAt")
    public String updatedAt;
    @Expose
    @SerializedName("createdAt")
    public String createdAtTime;
    @Expose
    @SerializedName("url")
    public String url;
    @Expose
    @SerializedName("type")
    public String type;
    @Expose
    @SerializedName("username")
    public String username;
    @Expose
    @SerializedName("_id")
    public String id;
    @Expose
    @SerializedName("__v")
    public Integer v;

    /**
     * Builds a local entry from message, url and coordinates. Type, username, id, timestamps and v
     * stay null.
     */
    public ChatListResponce(String id, String message, String url, String lang, String lat) {

        this.url = url;
        this.message = message;
        this.lang = lang;
        this.lat = lat;
    }



    public String getCreatedAtTime() {
        return createdAtTime;
    }

    public String getId() {
        return id;
    }

    public String getLat() {
        return lat;
    }

    public String getLong() {
        return lang;
    }

    public String getMessage() {
        return message;
    }

    public String getType() {
        return type;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUrl() {
        return url;
    }

    public String getUsername() {
        return username;
    }

    public Integer getV() {
        return v;
    }

    public void setCreatedAt(String createdAtTime) {
        this.createdAtTime = createdAtTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLong(String lang) {
        this.lang = lang;
    }

    public void setText(String message) {
        this.message = message;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setV(Integer v) {
        this.v = v;
    }

    /**
     * Sets every field except id, updatedAt and v. Note the argument order: type comes first, and
     * lang comes before lat.
     */
    public ChatListResponce(String type, String message, String url, String lang, String lat, String username, String createdAtTime) {
        this.type = type;
        this.url = url;
        this.message = message;
        this.username = username;
        this.lang = lang;
        this.lat = lat;
        this.createdAtTime = createdAtTime;
    }

}
