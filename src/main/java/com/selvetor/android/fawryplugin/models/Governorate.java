/*
 * A governorate as read from the server, the top of a governorate, city and area hierarchy, usable
 * as a chooser dialog row. Its chooser methods show the name field rather than either
 * language-specific name and return the object itself as the tag. They never report the row
 * selected and give no icon.
 */
package com.selvetor.android.fawryplugin.models;

import com.selvetor.android.fawryplugin.views.interfaces.ChooserListDialogItemInterface;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Governorate implements ChooserListDialogItemInterface{
    @SerializedName("code")
    public String code;

    @SerializedName("name")
    public String name;

    @SerializedName("namePrimaryLang")
    public String namePrimaryLang;

    @SerializedName("nameSecondaryLang")
    public String nameSecondaryLang;

    /**
     * Read from the JSON key cityDataModels; null when absent, so check it before listing cities.
     */
    @SerializedName("cityDataModels")
    public List<City> cities;

    public List<City> getCities() {
        return cities;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getNamePrimaryLang() {
        return namePrimaryLang;
    }

    public String getNameSecondaryLang() {
        return nameSecondaryLang;
    }

    public void setCities(List<City> cities) {
        this.cities = cities;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNamePrimaryLang(String namePrimaryLang) {
        this.namePrimaryLang = namePrimaryLang;
    }

    public void setNameSecondaryLang(String nameSecondaryLang) {
        this.nameSecondaryLang = nameSecondaryLang;
    }

    @Override
    public Object getItemTag() {
        return this;
    }

    @Override
    public boolean isSelected() {
        return false;
    }

    @Override
    public String getItemTitle() {
        return getName();
    }

    /**
     * 0 is never a valid Android resource ID, so no drawable is referenced.
     */
    @Override
    public int getIcon() {
        return 0;
    }
}
