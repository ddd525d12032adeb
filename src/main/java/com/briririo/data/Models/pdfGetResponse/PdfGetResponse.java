package com.briririo.data.Models.pdfGetResponse;

import e.g.d.v.a;
import e.g.d.v.c_2;

import java.util.List;

/**
 * Same shape as GetAllPdfResponse but without a pages field.
 */
public class PdfGetResponse {

/**
 * Null until set, not an empty list.
 */
@a
@c_2("Response")
public List<Response> response = null;
@a
@c_2("Message")
public String message;
@a
@c_2("Status")
public Integer status;

public String getMessage() {
return message;
}

public List<Response> getResponse() {
return response;
}

public Integer getStatus() {
return status;
}

public void setMessage(String message) {
this.message = message;
}

public void setResponse(List<Response> response) {
this.response = response;
}

public void setStatus(Integer status) {
this.status = status;
}

}
