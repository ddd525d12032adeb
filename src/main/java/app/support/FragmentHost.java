/*
 * An abstract host that ties fragments to a FragmentActivity. It keeps the activity both as an
 * activity and as a context, along with a Handler bound to the looper of the constructing thread
 * and its own fragment manager. Subclasses supply the host object, the inflater, invalidation and
 * fragment lookup.
 */
package app.support;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public abstract class FragmentHost<E> extends FragmentBase {

    public final Activity activity;
    public final Context context;
    public final Handler handler;
    public final FragmentManager fragmentManager = new HostFragmentManager();

    public FragmentHost(FragmentActivity activity) {
        this.activity = activity;
        // The check runs after activity is assigned and before context is copied, so a null
        // activity fails construction with the message context == null.
        Checks.checkNotNull(activity, "context == null");
        this.context = activity;
        this.handler = new Handler();
    }

    public abstract E getHost();

    public abstract LayoutInflater getLayoutInflater();

    public abstract void onInvalidate();

    public abstract boolean hasFragment(Fragment fragment);

    public abstract boolean hasFragmentWithTag(String tag);
}
