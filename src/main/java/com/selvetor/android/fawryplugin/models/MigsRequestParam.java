/*
 * One code and value pair from a MIGS card-payment request, as read by Gson from a MigsResponse
 * list.
 */
package com.selvetor.android.fawryplugin.models;

import com.google.gson.annotations.SerializedName;

public class MigsRequestParam {
  @SerializedName("value")
  public String value;

  @SerializedName("code")
  public String code;

  public String getCode() {
    return code;
  }

  public String getValue() {
    return value;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public void setValue(String value) {
    this.value = value;
  }
}
