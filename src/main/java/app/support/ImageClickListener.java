/*
 * Opens a non-cancelable dialog that shows a payment item's image, built from its path joined to
 * the shared base URL.
 */
package app.support;

import android.view.View;

public class ImageClickListener implements View.OnClickListener {
    public final PaymentData image;
    public final PaymentFragment2 fragment ;

    public ImageClickListener(PaymentFragment2 fragment , PaymentData image) {
        this.fragment  = fragment ;
        this.image = image;
    }

    @Override
    public void onClick(View view) {
        ImageDialog dialog = new ImageDialog();
        if (image.getImageUrl() != null) {
            String imageUrl = image.getImageUrl();
            // The path's first character is dropped before it is appended to AuthState.baseUrl,
            // and spaces become %20. For example, /img/a b.png becomes img/a%20b.png after the
            // base.
            StringBuilder stringBuilder = new StringBuilder(imageUrl == null ? "Fail" : imageUrl);
            String baseUrl = AuthState.baseUrl;
            StringBuilder result = new StringBuilder(baseUrl);
            result.append(stringBuilder.deleteCharAt(0));
            dialog.imageUrl =
                    result.toString()
                            .replaceAll(" ", "%20");

            dialog.context = fragment.context;
            dialog.setCancelable(false);
            dialog.show(fragment.fragmentManager, "quizeShowImage");
        }
    }
}
