/*
 * One named group of PDFs. Gson fills "Id", "Name" and the "PDFs" array, whose elements are
 * PdfItem objects from the app.support package.
 */
package com.briririo.data.Models.pdfGetResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.support.PdfItem;

public class PdfCategory {

    @Expose
    @SerializedName("Id")
    public Integer id;
    @Expose
    @SerializedName("Name")
    public String name;
    /**
     * The field pDFs and its accessors getPDFs and setPDFs map the JSON key "PDFs". The list is
     * null when that key is absent.
     */
    @Expose
    @SerializedName("PDFs")
    public List<PdfItem> pDFs = null;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<PdfItem> getPDFs() {
        return pDFs;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPDFs(List<PdfItem> pDFs) {
        this.pDFs = pDFs;
    }
}
