/*
 * Request body that Gson serialises to ask for a bill for a merchant code and message code.
 */
package app.support;

import com.google.gson.annotations.SerializedName;

public class BillRequest {

    @SerializedName("merchant")
    public Merchant merchant;
    /**
     * The JSON key is sent exactly as spelled here, so renaming it changes the wire format.
     */
    @SerializedName("recieverCode")
    public String receiverCode;
    @SerializedName("senderCode")
    public String senderCode;
    @SerializedName("type")
    public String type;
    /**
     * Same as above: the key spelling is part of the payload.
     */
    @SerializedName("messagCode")
    public String messageCode;
    @SerializedName("language")
    public String language;

    public BillRequest(String merchantCode, String messageCode) {
        this.merchant = new Merchant(merchantCode);
        this.type = "BillRequestDataModel";
        this.messageCode = messageCode;
        String language = PaymentConfig.language;
        // Only a language code of "en" maps to "en-gb"; any other code, Arabic or not, is sent as
        // "ar-gb".
        this.language = LanguageUtils.languageCode(language).equals("en") ? "en-gb" : "ar-gb";
    }
}
