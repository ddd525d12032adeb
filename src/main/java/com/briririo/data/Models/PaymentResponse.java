/*
 * Carries four payment values, an id, an amount, a method and a type, mapped to JSON keys by Gson
 * and also built in code through the constructor that sets all four at once.
 */
package com.briririo.data.Models;

import com.google.gson.annotations.SerializedName;

public class PaymentResponse {

    @SerializedName("RequestId")
    public String requestId;

    /**
     * Held as an int, so a fractional JSON value such as 10.5 cannot be read into it and makes
     * Gson parsing fail.
     */
    @SerializedName("Amount")
    public int amount;

    @SerializedName("PaymentMethod")
    public String paymentMethod;

    @SerializedName("RequestType")
    public String requestType;

    /**
     * Arguments are stored as given with no checks, so nulls and negative amounts are kept.
     */
    public PaymentResponse(String requestId, int amount, String paymentMethod, String requestType) {
        this.requestId = requestId;
        this.amount = amount;
        this.paymentMethod = paymentMethod;
        this.requestType = requestType;
    }

    public int getAmount(){
        return amount;
    }

    public String getPaymentMethod(){
        return paymentMethod;
    }

    public String getRequestId(){
        return requestId;
    }

    public String getRequestType(){
        return requestType;
    }

    public void setAmount(int amount){
        this.amount = amount;
    }

    public void setPaymentMethod(String paymentMethod){
        this.paymentMethod = paymentMethod;
    }

    public void setRequestId(String requestId){
        this.requestId = requestId;
    }

    public void setRequestType(String requestType){
        this.requestType = requestType;
    }

    @Override
    public String toString(){
        // Gives a readable view of all four values; the class defines no equals or hashCode, so
        // two instances with equal values still compare unequal.
        return
                "PaymentResponse{" +
                        "requestId = '" + requestId + '\'' +
                        ",amount = '" + amount + '\'' +
                        ",paymentMethod = '" + paymentMethod + '\'' +
                        ",requestType = '" + requestType + '\'' +
                        "}";
    }
}
