/*
 * Gson mapping for JSON with the keys "H", "M" and "A", where "A" is a list of AItem. The fields
 * are public and also reachable through getters and setters. toString prints them in the order A,
 * H, M, so a fresh instance gives TestResponse{A = 'null',H = 'null',M = 'null'}.
 */
package com.briririo.data.Models.chatModel.Test;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TestResponse {

    @SerializedName("H")
    public String H;
    @SerializedName("M")
    public String M;
    @SerializedName("A")
    public List<AItem> A;

    public TestResponse() {
    }

    public List<AItem> getA() {
        return A;
    }

    public String getH() {
        return H;
    }

    public String getM() {
        return M;
    }

    public void setA(List<AItem> a) {
        A = a;
    }

    public void setH(String h) {
        H = h;
    }

    public void setM(String m) {
        M = m;
    }

    @Override
    public String toString() {
        return
                "TestResponse{" +
                        "A = '" + A + '\'' + ",H = '" + H + '\'' + ",M = '" + M + '\'' +
                        "}";
    }
}
