/*
 * Gson model holding a governorate and a city from JSON keys of the same names.
 */
package app.support;

import com.google.gson.annotations.SerializedName;

public class Address {

    @SerializedName("governorate")
    public Governorate governorate;

    @SerializedName("city")
    public CityData city;
}
