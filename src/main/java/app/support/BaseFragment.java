package app.support;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.HttpConnection;
import com.briririo.view.activities.homeCycle.HomeCycleActivity;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Locale;

import com.orhanobut.hawk.Hawk;

import org.aviran.cookiebar2.CookieBar;

import retrofit2.HttpException;

/**
 * Base for fragments whose host is a SecurityCheckActivity. bindActivity throws ClassCastException
 * for any other host.
 */
public abstract class BaseFragment extends Fragment {
	public SecurityCheckActivity hostActivity;
	public HomeCycleActivity homeActivity;

	/**
	 * Set in onAttach. The static saveString fails with NullPointerException if called before any
	 * fragment has attached.
	 */
	public static Context appContext;
	public ProgressDialog progressDialog;

	//region Methods

	/**
	 * Method save cached string.
	 *
	 * @param key   the key
	 * @param value the value
	 */
	public static void saveString(String key, String value) {
		SharedPreferences settings = appContext.getSharedPreferences("shared_pref", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString(key, value);
		editor.apply();
	}

	/**
	 * Binds the host activities from a screen's onCreateView, before the screen uses them.
	 */
	public void setUpFragment() {
		bindActivity();
	}

	/**
	 * Back on this screen; the screens that handle it override this, and a list screen leaves as
	 * its ResultListener or FragmentCallbacks says.
	 */
	public void onBackPressed() {
		if (this instanceof support.ResultListener) ((support.ResultListener) this).navigateToAllCards();
		else if (this instanceof FragmentCallbacks) ((FragmentCallbacks) this).openAll();
	}

	public void releasePlayer() {
		hostActivity.player.release();
	}

	/**
	 * Locale.setDefault changes the default for the whole process, not only this fragment.
	 */
	public void forceEnglishLocale() {
		Locale l = new Locale("en");
		Locale.setDefault(l);
		Configuration config = new Configuration();
		config.locale = l;
		appContext.getResources().updateConfiguration(config, appContext.getResources().getDisplayMetrics());

	}

	/**
	 * Method bind activity.
	 */
	public void bindActivity() {
		// Runs in both onCreateView and onStart, so the host's backPressHandler tracks the most
		// recently started fragment.
		hostActivity = (SecurityCheckActivity) getActivity();
		hostActivity.backPressHandler = this;
		// When the host is not a HomeCycleActivity, homeActivity keeps its earlier value, null
		// unless set before.
		try {
			homeActivity = (HomeCycleActivity) getActivity();
		} catch (Exception ignored) {
		}
	}

	/**
	 * Method show cookie bar.
	 *
	 * @param title   the title
	 * @param message the message
	 * @param color   the color
	 * @param gravity the gravity
	 */
	public void showCookieBar(String title, String message, int color, int gravity) {
		FragmentActivity activity = getActivity();
		CookieBar.build(activity)
				.setTitle(title)
				.setMessage(message)
				.setBackgroundColor(color)
				.setCookiePosition(gravity)
				.show();
	}

	/**
	 * Method show warning cookie bar.
	 *
	 * @param message the message
	 */
	public void showWarningCookieBar(String message) {
		FragmentActivity activity = getActivity();
		CookieBar.build(activity)
				.setTitle("Warning")
				.setMessage(message)
				.setBackgroundColor(R.color.redred)
				.setCookiePosition(Gravity.TOP)
				.setDuration(5000)
				.show();
	}

	/**
	 * message is a string resource id. An earlier dialog still showing is dismissed before the
	 * stored one is replaced.
	 */
	public void showProgressDialog(int message) {
		if (progressDialog != null && progressDialog.isShowing())
			progressDialog.dismiss();
		progressDialog = new ProgressDialog(getContext());
		progressDialog.setMessage(getString(message));
		progressDialog.setCancelable(false);
		progressDialog.show();
	}

	//endregion

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);

		appContext = context;

		forceEnglishLocale();

		if (SecurityCheckActivity.checksEnabled) {
			// Both static switches must be on for the window to be marked secure.
			if (SecurityCheckActivity.packageCheckEnabled) {
				//disable screenshot
				getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		bindActivity();
		getActivity().getCallingPackage();

		FirebaseAnalytics.getInstance(getActivity());
		forceEnglishLocale();

		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onStart() {
		super.onStart();
		bindActivity();
	}

	/**
	 * Method load cached string.
	 *
	 * @param key the key
	 * @return the string
	 */
	public String loadString(String key) {
		SharedPreferences sharedPreferences = appContext.getSharedPreferences("shared_pref", Context.MODE_PRIVATE);
		// A missing key yields the four-letter string "null", not a null reference.
		return sharedPreferences.getString(key, "null");
	}


	/**
	 * The stored value under another name (see loadString).
	 */
	public String getSavedValue(String key) {
		return loadString(key);
	}

	/**
	 * Binds the host activity for screens that build their view without the base onCreateView.
	 */
	public void initToasts() {
		bindActivity();
	}

	public String getCachedString(String key) {
		// The cache is reloaded on every lookup.
		Hawk.init(getActivity()).build();
		return (String) Hawk.get(key);
	}


	/**
	 * Method Handle error.
	 *
	 * @param error the error
	 */
	public void handleError(Throwable error) {

		// Connection errors and 401 responses are checked independently. Every other error is
		// ignored without any message.
		if (error instanceof HttpConnection || error instanceof ConnectionException) {
			showCookieBar("Warning", "PerformBackgroundTask your internet connection", R.color.redred, Gravity.TOP);
		}

		if (error instanceof HttpException) {
			HttpException httpError = (HttpException) error;
			if (httpError.code() == 401) {
				DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				};

				// The dialog's button only closes it.
				AlertDialog.Builder builder = new AlertDialog.Builder(appContext);
				builder.setTitle("Warning").setMessage("Please login again").setPositiveButton("Ok", dialogClickListener)
						.setCancelable(false).show();
			}
		}
	}

	/**
	 * Method hide progress dialog.
	 */
	public void hideProgressDialog() {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}


	/**
	 * Reads the wlan0 MAC address in two ways; returns "false" when neither gives a usable value.
	 */
	public String getMacAddress() {
		// The first pass yields "02:00:00:00:00:00" when no wlan0 exists, an empty string when it
		// has no hardware address, and "<ERROR>" on any exception. Bytes become uppercase hex
		// pairs joined by colons, so bytes 10 and -1 give "0A:FF".
		String interfaceName = "wlan0";
		String macAddress = "<ERROR>";
		try {
			String found = "02:00:00:00:00:00";
			for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				if (!intf.getName().equalsIgnoreCase(interfaceName)) {
					continue;
				}

				byte[] mac = intf.getHardwareAddress();
				if (mac == null) {
					found = "";
					break;
				}

				StringBuilder buf = new StringBuilder();
				for (byte aMac : mac) {
					buf.append(String.format("%02X:", aMac));
				}
				if (buf.length() > 0) {
					buf.deleteCharAt(buf.length() - 1);
				}
				found = buf.toString();
				break;
			}
			macAddress = found;
		} catch (Exception ex) {
		}

		String macAddressFromSystem = "<ERROR>";
		try {
			Enumeration<NetworkInterface> e = NetworkInterface.getNetworkInterfaces();
			// The second pass yields "<EMPTY>" when no wlan0 exists and "<ERROR>" when enumeration
			// throws SocketException.
			String found = "<EMPTY>";

			while (e.hasMoreElements()) {
				NetworkInterface ni = e.nextElement();
				if (TextUtils.equals(ni.getName(), "wlan0")) {

					byte[] macBytes = ni.getHardwareAddress();
					StringBuilder mac = new StringBuilder();
					if (macBytes != null) {
						for (byte b : macBytes) {
							mac.append(String.format("%02X:", b));
						}
					}
					if (mac.length() > 0) {
						mac.deleteCharAt(mac.length() - 1);
					}
					found = mac.toString();
					break;
				}
			}
			macAddressFromSystem = found;
		} catch (SocketException ex) {
		}

		if (!macAddress.equals("02:00:00:00:00:00") && !macAddress.equals("<ERROR>") && !macAddress.isEmpty() && macAddress != "") {
			return macAddress;
		}
		if (!macAddressFromSystem.equals("<EMPTY>") && !macAddressFromSystem.equals("<ERROR>") && !macAddressFromSystem.isEmpty() && macAddressFromSystem != "") {
			return macAddressFromSystem;
		}
		return "false";
	}
}
