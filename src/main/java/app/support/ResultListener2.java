package app.support;

import android.util.Base64;

import com.briririo.view.Fragments.DashBoardFragment.DashBoardFragment;
import com.briririo.view.Fragments.HomeCycleFragment.AllBuyBooksFragment;
import com.briririo.view.Fragments.HomeCycleFragment.PlayListsListFragment;
import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.tasks.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import support.PaymentListener;

/**
 * Callbacks of five screens: the SafetyNet verdict of SecurityCheckActivity's and SafetyNetChecker's attestation, the
 * dashboard's university grid telling the screen which item it bound, the books screen's
 * retry of its like request, a course's playlists' retry of their load, and the videos screen's
 * pay-by-code steps.
 */
public class ResultListener2 implements OnSuccessListener<SafetyNetApi.AttestationResponse>, ItemBinder, RetryListener, PaymentListener {
    /**
     * The screen passed in fixes which callbacks may be called; a callback meant for another
     * screen fails its cast.
     */
    private final Object target;

    public ResultListener2(SecurityCheckActivity activity) {
        this.target = activity;
    }

    public ResultListener2(SafetyNetChecker activity) {
        this.target = activity;
    }

    public ResultListener2(DashBoardFragment fragment) {
        this.target = fragment;
    }

    public ResultListener2(AllBuyBooksFragment fragment) {
        this.target = fragment;
    }

    public ResultListener2(PlayListsListFragment fragment) {
        this.target = fragment;
    }

    @Override
    public void onRetry(String tag) {
        // Any target that is not a playlists screen is taken to be the books screen.
        if (target instanceof PlayListsListFragment) {
            ((PlayListsListFragment) target).onDataChanged(tag);
            return;
        }
        ((AllBuyBooksFragment) target).onRetry(tag);
    }

    @Override
    public void onSuccess(SafetyNetApi.AttestationResponse response) {
        String jwsResult = response.getJwsResult();
        // A JWS has three dot-separated parts: header, payload and signature. A missing result, or
        // any other number of parts, is ignored.
        String[] split = jwsResult == null ? new String[0] : jwsResult.split("\\.");
        if (split.length != 3) {
            return;
        }
        try {
            // The middle part is the payload, decoded as Base64 with flag 0 (DEFAULT) and read as
            // JSON.
            JSONObject payload = new JSONObject(new String(Base64.decode(split[1], 0)));
            // SafetyNetChecker's verdict is read and not acted on.
            if ((!payload.getBoolean("ctsProfileMatch") || !payload.getBoolean("basicIntegrity"))
                    && target instanceof SecurityCheckActivity) {
                // Either flag being false shows the dialog. A missing flag throws JSONException,
                // and then nothing is shown.
                SecurityCheckActivity activity = (SecurityCheckActivity) target;
                activity.showNotSecureDialog(activity);
            }
        } catch (JSONException ignored) {
        }
    }

    /**
     * Only valid for the dashboard, whose screen must implement UniversitiesListener for this cast
     * to hold.
     */
    @Override
    public void onBind(List<University> items, int position) {
        ((UniversitiesListener) target).onUniversitiesLoaded(items, position);
    }

    /**
     * The target must itself be a PaymentListener, or the cast throws.
     */
    @Override
    public void onScanRequested() {
        ((PaymentListener) target).onScanRequested();
    }

    @Override
    public void onPricesLoaded(double coursePrice, double playListPrice, int courseIndex, int playListIndex) {
        ((PaymentListener) target).onPricesLoaded(coursePrice, playListPrice, courseIndex, playListIndex);
    }
}
