/*
 * Payment server address plus the list of code and value parameters for a MIGS card payment. It
 * carries no BaseResponse fields and arrives nested inside MigsResponseWrapper.
 */
package com.selvetor.android.fawryplugin.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MigsResponse {
  @SerializedName("paymentServerURL")
  public String paymentServerUrl;

  @SerializedName("migsRequestParams")
  public List<MigsRequestParam> migsParams;

  public List<MigsRequestParam> getMigsParams() {
    return migsParams;
  }

  public String getPaymentServerUrl() {
    return paymentServerUrl;
  }

  public void setMigsParams(List<MigsRequestParam> migsParams) {
    this.migsParams = migsParams;
  }

  public void setPaymentServerUrl(String paymentServerUrl) {
    this.paymentServerUrl = paymentServerUrl;
  }
}
