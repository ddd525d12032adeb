/*
 * Request body with one string written under the JSON key "QRCode". Under Gson's default settings
 * a null value is dropped from the output rather than sent as null.
 */
package com.briririo.data.Models.bayPlaylistRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChargeRequest {

    @SerializedName("QRCode")
    @Expose
    public String QRCode;
 

    //getter and setter
    public String getQRCode() {
        return this.QRCode;
    }
    public void setQRCode(String QRCode) {
        this.QRCode = QRCode;
    }
}
