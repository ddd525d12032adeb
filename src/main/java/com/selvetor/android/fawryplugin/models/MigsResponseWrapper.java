/*
 * Server reply whose BaseResponse fields sit beside a MigsResponse read from the JSON key
 * migsRequest.
 */
package com.selvetor.android.fawryplugin.models;

import com.google.gson.annotations.SerializedName;

public class MigsResponseWrapper extends BaseResponse {
  @SerializedName("migsRequest")
  public MigsResponse migsResponse;

  public MigsResponse getMigsResponse() {
    return migsResponse;
  }

  public void setMigsResponse(MigsResponse migsResponse) {
    this.migsResponse = migsResponse;
  }
}
