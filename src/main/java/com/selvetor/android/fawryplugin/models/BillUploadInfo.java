/*
 * Gson wrapper that holds a single BillInfo under the billInfo key; the field is null when the key
 * is absent.
 */
package com.selvetor.android.fawryplugin.models;

import com.google.gson.annotations.SerializedName;

public class BillUploadInfo {
    @SerializedName("billInfo")
    public BillInfo billInfo;

    public BillInfo getBillInfo() {
        return billInfo;
    }

    public void setBillInfo(BillInfo billInfo) {
        this.billInfo = billInfo;
    }
}
