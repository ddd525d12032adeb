/*
 * PDF listing reply that Gson decodes into a list of PdfCategory groups with "Message" and
 * "Status". It has the same shape as GetAllPdfResponse without the "Pages" count.
 */
package com.briririo.data.Models.pdfGetResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PdfGetResponse {

@Expose
@SerializedName("Response")
public List<PdfCategory> response = null;
@Expose
@SerializedName("Message")
public String message;
/**
 * Boxed Integer, so a reply without "Status" leaves it null, and unboxing it to compare with a
 * number then throws.
 */
@Expose
@SerializedName("Status")
public Integer status;

public String getMessage() {
return message;
}

public List<PdfCategory> getResponse() {
return response;
}

public Integer getStatus() {
return status;
}

public void setMessage(String message) {
this.message = message;
}

public void setResponse(List<PdfCategory> response) {
this.response = response;
}

public void setStatus(Integer status) {
this.status = status;
}

}
