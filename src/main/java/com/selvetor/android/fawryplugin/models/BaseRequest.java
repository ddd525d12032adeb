/*
 * Common JSON envelope for plugin requests. Gson writes each field under its SerializedName key,
 * so keys such as messagCode and recieverCode must keep their current spelling.
 */
package com.selvetor.android.fawryplugin.models;

import com.selvetor.android.fawryplugin.Plugininterfacing.FawrySdk;

import com.google.gson.annotations.SerializedName;

public class BaseRequest {
    /**
     * These constants are static, so Gson never writes them into the request body.
     */
    public static final transient String ENGLISH_LANGUAGE = "en-gb";
    public static final transient String ARABIC_LANGUAGE = "ar-gb";

    @SerializedName("language")
    public String language;

    @SerializedName("merchant")
    public Merchant merchant;

    @SerializedName("type")
    public String type;

    @SerializedName("messagCode")
    public String messageCode;

    @SerializedName("recieverCode")
    public String receiverCode;
    @SerializedName("senderCode")
    public String senderCode;

    /**
     * Sets only the merchant; type, messageCode and language stay null.
     */
    public BaseRequest(Merchant merchant) {
        this.merchant = merchant;
    }

    /**
     * Fills in the merchant, type and language for any message code. Sender and receiver codes
     * stay null until set later, as ShippingManager does for fee requests.
     */
    public BaseRequest(String merchantId, String messageCode) {
        merchant = new Merchant(merchantId);
        type = "BillRequestDataModel";
        this.messageCode = messageCode;
        // Any language value other than "en" maps to the Arabic code; for example, "ar" gives
        // "ar-gb".
        this.language = FawrySdk.language.getValue().equals("en")?ENGLISH_LANGUAGE: ARABIC_LANGUAGE;
    }

    public String getLanguage() {
        return language;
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

    public String getSenderCode() {
        return senderCode;
    }

    public String getType() {
        return type;
    }

    public void setLanguage(String language) {
        this.language = language;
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

    public void setSenderCode(String senderCode) {
        this.senderCode = senderCode;
    }

    public void setType(String type) {
        this.type = type;
    }
}
