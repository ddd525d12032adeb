package app.support;

import android.util.Base64;

import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.tasks.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the SafetyNet attestation verdict of SecurityCheckActivity's request.
 */
public class ResultListener2 implements OnSuccessListener<SafetyNetApi.AttestationResponse> {
    private final SecurityCheckActivity activity;

    public ResultListener2(SecurityCheckActivity activity) {
        this.activity = activity;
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
