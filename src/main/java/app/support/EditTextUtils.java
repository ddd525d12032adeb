/*
 * Returns the text of a plugin edit field with its surrounding whitespace trimmed.
 */
package app.support;

import com.selvetor.android.fawryplugin.views.cutomviews.FawryPluginCustomEditText;

public final class EditTextUtils {
    public static String getTrimmedText(FawryPluginCustomEditText editText) {
        return editText.getText().toString().trim();
    }

}
