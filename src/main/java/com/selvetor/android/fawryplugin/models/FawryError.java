/*
 * An error code and message that can be passed between Android components as a Parcelable, built
 * empty, from an AppException or from a Parcel. The int is written and read before the string, and
 * writeToParcel and the Parcel constructor must keep that same order.
 */
package com.selvetor.android.fawryplugin.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.selvetor.android.fawryplugin.exceptions.AppException;

public class FawryError implements Parcelable {
    public int statusCode;
    public String description;


    public FawryError() {
    }

    /**
     * A null exception leaves statusCode at 0 and description null, the same as the empty
     * constructor.
     */
    public FawryError(AppException e) {
        if (e != null) {
            statusCode = e.getStatusCode();
            description = e.getExceptionMessage();
        }
    }

    public String getDescription() {
        return description;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public FawryError(Parcel source) {
        this.statusCode = source.readInt();
        this.description = source.readString();
    }

    /**
     * Android finds this field by name to recreate FawryError objects and arrays from a Parcel.
     */
    public static final Creator<FawryError> CREATOR = new
            Creator<FawryError>() {
                @Override
                public FawryError createFromParcel(Parcel source) {
                    return new FawryError(source);
                }

                @Override
                public FawryError[] newArray(int size) {
                    return new FawryError[size];
                }

            };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.statusCode);
        dest.writeString(this.description);
    }
}
