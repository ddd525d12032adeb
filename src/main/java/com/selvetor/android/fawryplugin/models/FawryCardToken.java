/*
 * A saved card token with its creation time and the card's last four digits, read from JSON by
 * Gson and passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the three fields in the same order, token, creationDate, lastFourDigits.
 * If the two orders differ, values land in the wrong fields.
 */
package com.selvetor.android.fawryplugin.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FawryCardToken implements Parcelable {
    @SerializedName("token")
    public String token;
    @SerializedName("creationDate")
    public long creationDate;
    @SerializedName("lastFourDigits")
    public String lastFourDigits;

    public FawryCardToken(Parcel source)
    {
        this.token = source.readString();
        this.creationDate = source.readLong();
        this.lastFourDigits = source.readString();
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild single instances and arrays
     * from a Parcel.
     */
    public static final Creator<FawryCardToken> CREATOR = new
            Creator<FawryCardToken>() {
                @Override
                public FawryCardToken createFromParcel(Parcel source) {
                    return new FawryCardToken(source);
                }

                @Override
                public FawryCardToken[] newArray(int size) {
                    return new FawryCardToken[size];
                }

            };

    /**
     * 0 says the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int arg1) {
        dest.writeString(this.token);
        dest.writeLong(this.creationDate);
        dest.writeString(this.lastFourDigits);

    }

    public long getCreationDate() {
        return creationDate;
    }

    public String getLastFourDigits() {
        return lastFourDigits;
    }

    public String getToken() {
        return token;
    }

    public void setCreationDate(long creationDate) {
        this.creationDate = creationDate;
    }

    public void setLastFourDigits(String lastFourDigits) {
        this.lastFourDigits = lastFourDigits;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
