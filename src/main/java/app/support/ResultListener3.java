/*
 * Handles a string result by setting the owner's status to new, storing the value and loading it
 * as an image into the owner's image view; a null result changes nothing.
 */
package app.support;

import com.briririo.utils.AppUtils;

public class ResultListener3 implements ResultCallback {
    public final ResultOwner owner;

    public ResultListener3(ResultOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(Object result) {
        String value = (String) result;
        if (value != null) {
            owner.status = "new";
            owner.selectedValue = value;
            AppUtils.loadImageWithAppPlaceholder(owner.imageView, value, owner.context);
        }
    }
}
