package app.support;

import android.util.Base64;

import com.google.android.gms.safetynet.SafetyNetApi;
import com.briririo.view.Fragments.HomeCycleFragment.AllBuyBooksFragment;
import com.google.android.gms.tasks.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the SafetyNet attestation verdict of SecurityCheckActivity's request.
 */
public class ResultListener2 implements OnSuccessListener<SafetyNetApi.AttestationResponse>, RetryListener {
    private final SecurityCheckActivity activity;
    private AllBuyBooksFragment booksFragment;

    public ResultListener2(SecurityCheckActivity activity) {
        this.activity = activity;
    }

    /**
     * The books screen's retry, for its like request.
     */
    public ResultListener2(AllBuyBooksFragment booksFragment) {
        this.activity = null;
        this.booksFragment = booksFragment;
    }

    @Override
    public void onRetry(String tag) {
        booksFragment.onRetry(tag);
    }

    @Override
    public void onSuccess(SafetyNetApi.AttestationResponse response) {
        String jwsResult = response.getJwsResult();
        String[] split = jwsResult == null ? new String[0] : jwsResult.split("\\.");
        if (split.length != 3) {
            return;
        }
        try {
            JSONObject payload = new JSONObject(new String(Base64.decode(split[1], 0)));
            if (!payload.getBoolean("ctsProfileMatch") || !payload.getBoolean("basicIntegrity")) {
                activity.showNotSecureDialog(activity);
            }
        } catch (JSONException ignored) {
        }
    }
}
