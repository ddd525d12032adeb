/*
 * PDF listing reply as Gson reads it: a "Response" array of PdfCategory groups, plus "Message",
 * "Status" and a "Pages" count. It has the same shape as PdfGetResponse apart from that count.
 */
package com.briririo.data.Models.pdfGetResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetAllPdfResponse {

    @Expose
    @SerializedName("Message")
    public String message;
    @Expose
    @SerializedName("Response")
    public List<PdfCategory> response = null;
    @Expose
    @SerializedName("Status")
    public Integer status;
    /**
     * Boxed Integer, so an absent "Pages" gives null rather than 0, unlike the primitive page
     * count in LiveVideoResponce.
     */
    @Expose
    @SerializedName("Pages")
    public Integer pages;

    public String getMessage() {
        return message;
    }

    public Integer getPages() {
        return pages;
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

    public void setPages(Integer pages) {
        this.pages = pages;
    }

    public void setResponse(List<PdfCategory> response) {
        this.response = response;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
