/*
 * Activity-result contract that launches the given intent unchanged and returns the result code
 * and the data intent wrapped together in one ActivityResult.
 */
package app.support;

import android.content.Context;
import android.content.Intent;

public final class IntentResultContract extends ResultContract<Intent, ActivityResult> {

    @Override
    public Intent createIntent(Context context, Intent input) {
        return input;
    }

    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
        ActivityResult result = new ActivityResult(resultCode, intent);
        return result;
    }
}
