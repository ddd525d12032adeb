/*
 * Stores shipping info from a successful response in ShippingFragment. When built with init true,
 * it then clicks the confirm button in code. An error leaves the fragment untouched.
 */
package app.support;

public class ResultCallback4 implements ResponseCallback {
    public final boolean init;
    public final ShippingFragment fragment;

    public ResultCallback4(ShippingFragment fragment, boolean init) {
        this.fragment = fragment;
        this.init = init;
    }

    @Override
    public void onSuccess(Object responseResult) {

        ShippingInfoResponse data = (ShippingInfoResponse) responseResult;

        fragment.shippingInfo = data.getShippingInfo();
        if (init) fragment.confirmButton.performClick();
    }

    @Override
    public void onError(ErrorInfo errorResponse) {
    }
}
