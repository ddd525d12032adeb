/*
 * Gson-mapped city entry holding its areas and names in two languages, exposed as a SelectableItem
 * that displays the plain name field.
 */
package app.support;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CityData implements SelectableItem {
    @SerializedName("code")
    public String code;
    @SerializedName("name")
    public String name;
    @SerializedName("areaDataModels")
    public List<AreaData> areaDataModels;
    @SerializedName("nameSecondaryLang")
    public String nameSecondaryLang;
    @SerializedName("namePrimaryLang")
    public String namePrimaryLang;

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Object getValue() {
        // Returns the whole object, so a selection carries areaDataModels and both language names
        // along with it.
        return this;
    }

    @Override
    public int getIcon() {
        return 0;
    }

}
