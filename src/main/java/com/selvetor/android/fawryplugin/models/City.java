/*
 * A city as sent by the server inside a governorate, with its own list of areas, usable as a row
 * in the chooser dialog. The chooser methods show the name field and return the object itself as
 * the tag, so a pick hands back the whole City. They never mark the row selected and supply no
 * icon.
 */
package com.selvetor.android.fawryplugin.models;

import com.selvetor.android.fawryplugin.views.interfaces.ChooserListDialogItemInterface;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class City implements ChooserListDialogItemInterface{
    @SerializedName("code")
    public String code;

    @SerializedName("name")
    public String name;

    @SerializedName("namePrimaryLang")
    public String namePrimaryLang;

    @SerializedName("nameSecondaryLang")
    public String nameSecondaryLang;

    /**
     * Read from the JSON key areaDataModels; null when that key is absent.
     */
    @SerializedName("areaDataModels")
    public List<Area> areas;

    public List<Area> getAreas() {
        return areas;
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

    public void setAreas(List<Area> areas) {
        this.areas = areas;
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
