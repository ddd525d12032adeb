/*
 * Common JSON envelope that Gson fills from server replies; subclasses such as
 * AnonymousPayResponse add payload fields. It mirrors the request envelope's merchant, type and
 * routing fields. It adds a status code, a status description and a request identifier read from
 * the requestUID key.
 */
package com.selvetor.android.fawryplugin.models;

import com.google.gson.annotations.SerializedName;

public class BaseResponse {

    /**
     * A primitive int, so it reads as 0 when the reply has no statusCode key.
     */
    @SerializedName("statusCode")
    public int statusCode;

    @SerializedName("statusDescription")
    public String statusDescription;

    @SerializedName("type")
    public String type;

    @SerializedName("merchant")
    public Merchant merchant;

    /**
     * Read from the messagCode key, the same key BaseRequest writes.
     */
    @SerializedName("messagCode")
    public String messageCode;

    @SerializedName("recieverCode")
    public String receiverCode;

    @SerializedName("senderCode")
    public String senderCode;

    @SerializedName("requestUID")
    public String requestUUID;

    /**
     * Never returns null: a missing status description becomes an empty string, so callers can
     * show or concatenate it directly.
     */
    public String getFailureDetails() {
        return statusDescription == null ? "" : statusDescription;
    }

    public Merchant getMerchant() {
        return merchant;
    }

    public String getMessageCode() {
        return messageCode;
    }

    public String getReceiverCode() {
        return receiverCode;
    }

    public String getRequestUUIDCode() {
        return requestUUID;
    }

    public String getSenderCode() {
        return senderCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    public String getType() {
        return type;
    }

    public void setMerchant(Merchant merchant) {
        this.merchant = merchant;
    }

    public void setMessageCode(String messageCode) {
        this.messageCode = messageCode;
    }

    public void setReceiverCode(String receiverCode) {
        this.receiverCode = receiverCode;
    }

    public void setRequestUUIDCode(String requestUUID) {
        this.requestUUID = requestUUID;
    }

    public void setSenderCode(String senderCode) {
        this.senderCode = senderCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setStatusDescription(String statusDescription) {
        this.statusDescription = statusDescription;
    }

    public void setType(String type) {
        this.type = type;
    }
}
