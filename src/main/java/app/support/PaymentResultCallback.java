/*
 * Handles the reply to a payment request. On error it shows an alert with the error message. On
 * success it stores the MigsResponse in the PaymentSession singleton. It then starts
 * MigsAuthenticationActivity with the response's parameters as a name-to-value map, the return URL
 * and the request URL.
 */
package app.support;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.selvetor.android.fawryplugin.views.activities.FawryPaymentActivity;
import com.selvetor.android.fawryplugin.views.activities.MigsAuthenticationActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class PaymentResultCallback implements ResponseCallback {

    public final PaymentFragment host;

    public PaymentResultCallback(PaymentFragment host) {
        this.host = host;
    }
    @Override
    public void onError(ErrorInfo error) {
        DialogUtils.showAlertDialog(host.getActivity()
                ,host.getString(R.string.sdk_name)
                , error.message
                ,host.getString(R.string.app_bar_close_button), null, null, null,true);
    }

    @Override
    public void onSuccess(Object body) {
        // Throws ClassCastException if the body is not a MigsResponse.
        MigsResponse response = (MigsResponse) body;
        PaymentSession.getInstance().migsResponse = response;
        // The host must sit in a FawryPaymentActivity, or the cast fails. A detached fragment
        // gives null, which requireNonNull rejects.
        ComponentActivity activity = (FawryPaymentActivity) host.getActivity();
        Objects.requireNonNull(activity);
        List<RequestParameter> parameters = PaymentSession.getInstance().migsResponse.getData().getParameters();
        // Collect the request parameters as the body of the authentication request
        HashMap map = new HashMap<>();
        for (RequestParameter parameter : parameters) {
            // If two parameters share a name, the later value replaces the earlier one.
            map.put(parameter.getName(), parameter.getValue());
        }
        String requestUrl = PaymentSession.getInstance().migsResponse.getData().getUrl();
        // This is null when no parameter is named "vpc_ReturnURL".
        String returnUrl = (String) map.get("vpc_ReturnURL");
        Intent intent = new Intent(activity, MigsAuthenticationActivity.class);
        intent.putExtra("REQUEST_BODY_MAP", map);
        intent.putExtra("RETURN_URL", returnUrl);
        intent.putExtra("REQUEST_URL", requestUrl);
        // The outcome comes back through the activity's onActivityResult with request code 5642.
        activity.startActivityForResult(intent, 5642);
    }
}
