/*
 * A selectable area read from JSON and shown as one entry in a chooser list dialog.
 */
package com.selvetor.android.fawryplugin.models;

import com.selvetor.android.fawryplugin.views.interfaces.ChooserListDialogItemInterface;

import com.google.gson.annotations.SerializedName;

public class Area implements ChooserListDialogItemInterface {
    @SerializedName("code")
    public String code;
    @SerializedName("name")
    public String name;
    @SerializedName("namePrimaryLang")
    public String namePrimaryLang;
    @SerializedName("nameSecondaryLang")
    public String nameSecondaryLang;

    public String getCode() {
        return code;
    }

    @Override
    public int getIcon() {
        return 0;
    }

    /**
     * The title uses name only; the primary and secondary language names are not consulted.
     */
    @Override
    public String getItemTitle() {
        return name;
    }

    /**
     * Returns the Area itself, so whatever handles the chosen entry can get the object back from
     * the tag.
     */
    @Override
    public Object getItemTag() {
        return this;
    }

    /**
     * Always false, so this item never shows an area as preselected.
     */
    @Override
    public boolean isSelected() {
        return false;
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
}
