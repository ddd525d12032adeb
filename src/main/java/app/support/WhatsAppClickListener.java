/*
 * Click handler on the payment screen that opens a WhatsApp chat link when the com.whatsapp
 * package is installed, and otherwise shows a short toast.
 */
package app.support;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.briririo.view.activities.Payment.PaymentMethodsActivity;

public class WhatsAppClickListener implements View.OnClickListener {
    public final PaymentMethodsActivity activity;

    public WhatsAppClickListener(PaymentMethodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            // Serves only as a presence check; a missing package throws NameNotFoundException and
            // skips the intent.
            activity.getPackageManager().getPackageInfo("com.whatsapp", 1);
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("https://api.whatsapp.com/send?phone=+10 555 010 0000"));
            activity.startActivity(intent);
        } catch (PackageManager.NameNotFoundException e) {
            // The toast is shown on the activity, and the stack trace is printed as well.
            Toast.makeText(activity, "Whatsapp app not installed in your phone", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }
}
