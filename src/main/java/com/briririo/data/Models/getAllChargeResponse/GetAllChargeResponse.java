/*
 * Envelope whose "Response" value is read as a Double, alongside "Message" and "Status". A JSON
 * number such as 12 or 12.5 fills response, while a non-numeric value makes Gson's parsing fail.
 * Both boxed fields are null when their keys are missing, so check them for null before comparing
 * or unboxing.
 */
package com.briririo.data.Models.getAllChargeResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetAllChargeResponse {
    
    @Expose
    @SerializedName("Message")
    public String message;
    @Expose
    @SerializedName("Response")
    public Double response;
    @Expose
    @SerializedName("Status")
    public Integer status;

    
 

    //getter and setter 
    public String getMessage() {
        return this.message;
    }
    public void setMessage(String message) {
        this.message = message;
    }

    public Double getResponse() {
        return this.response;
    }
    public void setResponse(Double response) {
        this.response = response;
    }

    public Integer getStatus() {
        return this.status;
    }
    public void setStatus(Integer status) {
        this.status = status;
    }

    

}
