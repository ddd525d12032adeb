/*
 * A single listener type that serves many callback interfaces and is set up by whichever
 * constructor builds it. Each constructor stores a target and a kind code, and each callback
 * method casts the target to the type it expects before delegating. A listener must only be used
 * for the callback that matches its constructor's target, because a wrong target type fails the
 * cast.
 */
package app.support;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.navigation.NavController;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.trackselection.FixedTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil;
import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.navigation.NavigationView;
import com.briririo.view.Fragments.DashBoardFragment.DashBoardFragment;
import com.briririo.view.Fragments.HomeCycleFragment.ChatFragment;
import com.briririo.view.Fragments.ProfileAccount.AllPdfCategoryFragment;
import com.briririo.view.Fragments.ProfileAccount.AllPdfListFragment;
import com.briririo.view.activities.HomeActivity;
import com.briririo.view.activities.QrCodePaid.PaidQrCodeActivity;
import com.briririo.view.activities.pLayLists_by_coure_id_Activity.PlayListByCourseIDActivity;
import com.briririo.view.userCycle.SignUpFragment;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResultListener
        implements MediaCallback,
        SupportSQLiteOpenHelper.OpenHelperFactory, SynchronizationGuard.CriticalSection,
        TrackSelectionUtil.AdaptiveTrackSelectionFactory, OnSuccessListener, ActionDispatcher.ActionListener, ItemSelectionListener, ProgressListener,
        StateListener, NavigationView.OnNavigationItemSelectedListener, PositionListener, ViewListener {
    /**
     * Records which constructor ran, from 0 to 12 in declaration order. Only onError reads it.
     */
    public final int kind;
    /**
     * The object that every callback method casts and delegates to.
     */
    public final Object target;

    public ResultListener(View target) {
        this.kind = 0;
        this.target = target;
    }

    public ResultListener(Context target) {
        this.kind = 1;
        this.target = target;
    }

    public ResultListener(EventStore target) {
        this.kind = 2;
        this.target = target;
    }

    public ResultListener(FixedTrackSelection.Factory target) {
        this.kind = 3;
        this.target = target;
    }

    public ResultListener(SafetyNetChecker target) {
        this.kind = 4;
        this.target = target;
    }

    public ResultListener(DashBoardFragment target) {
        this.kind = 5;
        this.target = target;
    }

    public ResultListener(ChatFragment target) {
        this.kind = 6;
        this.target = target;
    }

    public ResultListener(AllPdfCategoryFragment target) {
        this.kind = 7;
        this.target = target;
    }

    public ResultListener(AllPdfListFragment target) {
        this.kind = 8;
        this.target = target;
    }

    public ResultListener(HomeActivity target) {
        this.kind = 9;
        this.target = target;
    }

    public ResultListener(PaidQrCodeActivity target) {
        this.kind = 10;
        this.target = target;
    }

    public ResultListener(PlayListByCourseIDActivity target) {
        this.kind = 11;
        this.target = target;
    }

    public ResultListener(SignUpFragment target) {
        this.kind = 12;
        this.target = target;
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration2 configuration) {
        Context context = (Context) this.target;
        ParameterChecks.checkNotNull(context, "$context");
        ParameterChecks.checkNotNull(configuration, "configuration");
        String name = configuration.name;
        SupportSQLiteOpenHelper.Callback2 callback = configuration.callback;
        if (callback == null) {
            throw new IllegalArgumentException("Must set a callback to create the configuration.");
        }
        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        }
        return new FrameworkSQLiteOpenHelper(context, name, callback, true);
    }

    @Override
    public boolean onReceiveContent(ContentPayload contentInfo, int flags, Bundle bundle) {
        View view = (View) this.target;
        // On API 25 and later with the lowest flag bit set, read permission is requested first. If
        // that request throws, the content is refused with false.
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            try {
                contentInfo.impl.requestPermission();
            } catch (Exception e) {
                return false;
            }
            InputContentInfo inputContentInfo = (InputContentInfo) contentInfo.impl.getInputContentInfo();
            // The caller's bundle is copied, not changed, before the input-content info is added;
            // a null bundle becomes a new empty one.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        ClipData clipData = new ClipData(contentInfo.impl.getDescription(), new ClipData.Item(contentInfo.impl.getContentUri()));
        ContentInfoBuilder.Builder builder;
        // API 31 and later use the platform-backed builder and older versions the compat one. Both
        // receive the same clip, link URI and extras.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new ContentInfoBuilder.Api31Builder(clipData, 2);
        } else {
            builder = new ContentInfoBuilder.CompatBuilder(clipData, 2);
        }
        builder.setLinkUri(contentInfo.impl.getLinkUri());
        builder.setExtras(bundle);
        return ViewContentDelegate.performReceiveContent(view, builder.build()) == null;
    }

    @Override
    public TrackSelection createAdaptiveTrackSelection(TrackSelection.Definition definition) {
        return FixedTrackSelection.Factory.b((FixedTrackSelection.Factory) this.target, definition);
    }

    @Override
    public void onSuccess(Object obj) {
        SafetyNetChecker checker = (SafetyNetChecker) this.target;
        SafetyNetApi.AttestationResponse response = (SafetyNetApi.AttestationResponse) obj;
        boolean launched = SafetyNetChecker.homeLaunched;
        Objects.requireNonNull(checker);
        String jwsResult = response.getJwsResult();
        String payload = null;
        if (jwsResult != null) {
            // split takes a regex, so the dot is escaped: "a.b.c" yields three parts.
            String[] split = jwsResult.split("\\.");
            if (split.length == 3) {
                payload = new String(Base64.decode(split[1], 0));
            }
        }
        try {
            JSONObject jSONObject = new JSONObject(payload);
            jSONObject.getBoolean("ctsProfileMatch");
            jSONObject.getBoolean("basicIntegrity");
        } catch (JSONException e) {
        }
    }

    @Override
    public Object execute() {
        return ((EventStore) this.target).cleanUp();
    }

    @Override
    public void onError(String str) {
        switch (this.kind) {
            case 8:
                Objects.requireNonNull((AllPdfListFragment) this.target);
                return;
            default:
                Objects.requireNonNull((SignUpFragment) this.target);
                return;
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        HomeActivity homeActivity = (HomeActivity) this.target;
        NavController navController = HomeActivity.navController;
        Objects.requireNonNull(homeActivity);
        switch (menuItem.getItemId()) {
            case R.id.contact_us: {
                // Contact navigates to the about-us destination with contactOrAbout set to
                // "contact", calls drawerLayout.b with the configured gravity and enables the
                // drawer lock.
                Bundle bundle = new Bundle();
                bundle.putString("contactOrAbout", "contact");
                HomeActivity.navController.navigate(R.id.navigation_about_us, bundle, null);
                homeActivity.drawerLayout.b(AppConstants.drawerGravity, true);
                homeActivity.setDrawerLockEnabled(true);
                break;
            }
            case R.id.log_out: {
                // Logout asks for confirmation first. The positive button runs a
                // LogoutClickListener for this activity, and the negative button uses the shared
                // dismiss listener.
                String string = homeActivity.getString(R.string.Warning);
                String string2 = homeActivity.getString(R.string.AreyousuretoquiteMideo);
                String string3 = homeActivity.getString(R.string.ok);
                String string4 = homeActivity.getString(R.string.no);
                LogoutClickListener logoutClickListener = new LogoutClickListener(homeActivity);
                new AlertDialog.Builder(homeActivity).setTitle(string).setMessage(string2).setPositiveButton(string3, logoutClickListener).setNegativeButton(string4, DismissClickListener.INSTANCE).show();
                break;
            }
            case R.id.rate_us: {
                // Rate-us opens the store URL with a VIEW intent, then calls drawerLayout.b with
                // the configured gravity.
                homeActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(AppConstants.storeUrl)));
                homeActivity.drawerLayout.b(AppConstants.drawerGravity, true);
                break;
            }
            case R.id.share: {
                // Share sends plain text containing the store URL through a chooser. The subject
                // and the chooser title are fixed text.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                String str = "\n Our app  \n" + AppConstants.storeUrl;
                intent.addFlags(524288);
                intent.putExtra("android.intent.extra.SUBJECT", "Test");
                intent.putExtra("android.intent.extra.TEXT", str);
                homeActivity.startActivity(Intent.createChooser(intent, "Test"));
                break;
            }
        }
        return true;
    }

    /**
     * Forwards the selected index to the PaidQrCodeActivity target.
     */
    @Override
    public void onSelected(int i) {
        ((PaidQrCodeActivity) this.target).handleSelection(i);
    }

    /**
     * Passes the four strings in the same order to the ChatFragment target's onAttachmentSelected.
     */
    @Override
    public void onChatMessage(String str, String str2, String str3, String str4) {
        ((ChatFragment) this.target).onAttachmentSelected(str, str2, str3, str4);
    }

    /**
     * Forwards all three arguments unchanged to the AllPdfCategoryFragment target's
     * onCategoryClicked.
     */
    @Override
    public void onCategorySelected(String str, int i, String str2) {
        ((AllPdfCategoryFragment) this.target).onCategoryClicked(str, i, str2);
    }

    /**
     * Only null-checks the PlayListByCourseIDActivity target; none of the four values are used.
     */
    @Override
    public void onPlayListChanged(double d, double d2, int i, int i2) {
        Objects.requireNonNull((PlayListByCourseIDActivity) this.target);
    }
}
