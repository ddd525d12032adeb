package com.briririo.data.Models.pdfGetResponse;

import e.g.d.v.a;
import e.g.d.v.c_2;

import java.util.List;

/**
 * A named group carrying a list of Pdf entries.
 */
public class Response {

    @a
    @c_2("Id")
    public Integer id;
    @a
    @c_2("Name")
    public String name;
    /**
     * The field is pDFs, but the accessors are getPDFs and setPDFs, and the c_2 key is "PDFs".
     * Null until set.
     */
    @a
    @c_2("PDFs")
    public List<Pdf> pDFs = null;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<Pdf> getPDFs() {
        return pDFs;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPDFs(List<Pdf> pDFs) {
        this.pDFs = pDFs;
    }
}
