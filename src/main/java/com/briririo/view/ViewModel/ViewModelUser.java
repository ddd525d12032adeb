/*
 * Runs the network requests that screens hand in as Retrofit calls and reports each result through
 * a MutableLiveData that the screen observes via a matching accessor. Each request method follows
 * the same path: check connectivity, show the single progress dialog kept in AppUtils, enqueue the
 * call, then in the callback dismiss that dialog, show a success or error dialog and post the body
 * or null. Success is mostly judged by a status field equal to 0, HTTP 401 is sent to
 * AppUtils.openUserCycle, and an offline device gets a warning without any request being made.
 * Because the progress dialog is one static instance, overlapping requests share it and the first
 * callback to arrive hides it for all of them. Some LiveData are shared: getPostResponse sits
 * behind two accessors and also receives nulls from other requests, and login additionally stores
 * the access token in preferences, Hawk and AuthState before posting.
 */
package com.briririo.view.ViewModel;

import android.view.Gravity;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.google.gson.Gson;
import com.briririo.utils.AppUtils;
import com.briririo.view.activities.homeCycle.HomeCycleActivity;

import java.io.IOException;

import app.support.ApiResponse2;
import app.support.AuthState;
import app.support.BaseFragment;
import app.support.ApiResult;
import app.support.ChatImageResponse;
import support.DialogUtils;
import app.support.EventLogger;
import support.ForgetPasswordResponse;
import support.GeneralResponse;
import com.orhanobut.hawk.Hawk;
import app.support.LiveVideoResponse;
import app.support.LoginResponse;
import app.support.NetworkUtils;
import com.briririo.data.Models.pdfGetResponse.GetAllPdfResponse;
import app.support.PostResponse;
import support.RetryCallback;
import support.SignUpResponse;
import support.UpdatePostResponse;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A ViewModel, so its LiveData fields survive configuration changes; each request method instead
 * takes the current Activity for strings and dialogs, and the enqueued callback holds on to that
 * Activity until the response or failure arrives.
 */
public class ViewModelUser extends ViewModel {
    private String apiToken,token;
    /**
     * Filled by setAndMakeSaveChatImage and read through makeSaveOrderChatImage; null is posted on
     * a transport failure or on an empty response whose code is not 401, while a body with
     * isSuccess false posts nothing.
     */
    private MutableLiveData<ChatImageResponse> sendChatImageResponse = new MutableLiveData<>();
    private MutableLiveData<LiveVideoResponse> getLiveVideoResponse = new MutableLiveData<>();
    /**
     * Shared sink: makeSavePost and makeSavePostAndAddComments both return this object, and
     * setFavouritePost, setUpdatePost and setPdfCategoryResponse post null to it on their
     * empty-body or failed-status paths, so its observers can receive nulls caused by those
     * requests as well.
     */
    private MutableLiveData<PostResponse> getPostResponse = new MutableLiveData<>();
    private MutableLiveData<UpdatePostResponse> getPostUpdateResponse = new MutableLiveData<>();
    private MutableLiveData<SignUpResponse> generalRegisteration = new MutableLiveData<>();
    /**
     * Holds the raw string body from setImageUserUrlAndForggetPasswordResponse; only a string
     * other than the bare post-image folder path is posted, and nothing is posted on any failure.
     */
    private MutableLiveData<String> getImageUserUrlAndForgetPasswordResponse = new MutableLiveData<>();
    private MutableLiveData<GeneralResponse> udateUserImgeResponse = new MutableLiveData<>();
    private MutableLiveData<GeneralResponse> getUdateProfileResponse = new MutableLiveData<>();
    /**
     * Receives the LoginResponse on a status-0 login and null on a login transport failure;
     * getGeneralProfileinfo also posts null here when its own request fails in transport.
     */
    private MutableLiveData<LoginResponse> generalLoginResponse = new MutableLiveData<>();
    /**
     * Only ever set with a status-0 profile body; failures leave the previous value in place.
     */
    private MutableLiveData<ApiResponse2> generalprofileResponse = new MutableLiveData<>();
    private MutableLiveData<GetAllPdfResponse> getPdfResponse = new MutableLiveData<>();
    private MutableLiveData<GeneralResponse> getFavouritePostResponse = new MutableLiveData<>();
    private MutableLiveData<GeneralResponse> chargecourseResponse = new MutableLiveData<>();
    /**
     * Set with the ApiResult of getChargeCourse when its status equals 0 and with null on a
     * transport failure.
     */
    private MutableLiveData<ApiResult> getchargecourseResponse = new MutableLiveData<>();
    /**
     * Set on a status-0 forget-password response and with null on a transport failure; other
     * outcomes leave it unchanged.
     */
    private MutableLiveData<ForgetPasswordResponse> getForgetPasswordResponse = new MutableLiveData<>();


    /**
     * Fetches the live-video data; on status 0 it posts the body and shows the caller's message as
     * a success dialog, and when offline it offers a retry through the supplied RetryCallback
     * instead of sending.
     */
    public void ResponseLiveVideo(final Activity context, Call<LiveVideoResponse> call, RetryCallback retryCallback, String meesage, boolean findToUpLod) {
        if (NetworkUtils.isNetworkAvailable(context)) {

            // A new progress dialog is created only when none exists or the existing one is
            // hidden; if two requests start back to back, the second reuses the first dialog, so
            // whichever response lands first dismisses it for both.
            if (AppUtils.progressDialog == null) {
                AppUtils.showProgressDialog(context, context.getString(R.string.wait));
            } else if (!AppUtils.progressDialog.isShowing())
                AppUtils.showProgressDialog(context, context.getString(R.string.wait));


            // enqueue runs the request off the main thread, and Retrofit on Android delivers both
            // callbacks back on the main thread, which is why dialogs and toasts can be shown
            // directly inside them.
            call.enqueue(new Callback<LiveVideoResponse>() {
                @SuppressLint("CheckResult")
                @Override
                public void onFailure(@NonNull Call<LiveVideoResponse> call, @NonNull Throwable t) {
                    try {
                        // dismiss is wrapped so that a null shared dialog or one whose Activity
                        // has already gone cannot abort the callback before the LiveData is
                        // updated.
                        AppUtils.progressDialog.dismiss();
                    } catch (Exception ignored) {
                    }
                    t.getLocalizedMessage();
                    // When the failure has no cause, String.valueOf turns the null into the text
                    // "null", so the toast shows that word.
                    AppUtils.showToast(context, String.valueOf(t.getCause()));
                    DialogUtils.showError(context, context.getString(R.string.error));
                    // Posting null lets observers tell a transport failure apart from a response
                    // that simply has not arrived yet.
                    getLiveVideoResponse.postValue(null);
                }

                @Override
                public void onResponse(@NonNull Call<LiveVideoResponse> call, @NonNull Response<LiveVideoResponse> response) {
                    // Retrofit leaves body null for non-2xx codes and for empty 2xx bodies, so
                    // this branch separates parsed payloads from HTTP errors.
                    if (response.body() != null) {
                        try {
                            // Status 0 marks success in this API's payload; any other value is
                            // treated as a server-side rejection and only its message is shown.
                            if (response.body().getStatus() == 0) {
                                try {
                                    AppUtils.progressDialog.dismiss();
                                } catch (Exception ignored) {

                                }
                                // postValue hands the value to the main thread asynchronously, so
                                // observers run after this callback returns, which is after the
                                // success dialog below has been requested.
                                getLiveVideoResponse.postValue(response.body());

                                DialogUtils.showSuccess(context, meesage);
                            } else {
                                try {
                                    AppUtils.progressDialog.dismiss();
                                } catch (Exception ignored) {
                                }
                                // A rejected request posts nothing, so observers keep whatever
                                // value they last saw.
                                DialogUtils.showError(context, response.body().getMessage());

                            }
                        } catch (Exception ignored) {
                        }

                    } else {
                        // A 401 with no body sends the user into the user cycle; other error codes
                        // only close the progress dialog, with no message or LiveData update.
                        if (response.code() == 401) {
                            AppUtils.openUserCycle(context);

                        }
                        try {
                            AppUtils.progressDialog.dismiss();
                        } catch (Exception ignored) {
                        }
                    }
                }
            });
        } else {
            try {
                // Offline, no request is made; the retry dialog carries the caller's RetryCallback
                // so the screen can run the same request again, and the warning bar is shown
                // alongside it.
                AppUtils.showRetryDialog(context, retryCallback, "recycle");
                AppUtils.showCookieBar(context.getString(R.string.warning), context.getString(R.string.error_inter_net), context, R.color.red2, Gravity.TOP);
            } catch (Exception ignored) {
            }

        }
    }


    /**
     * Sends a course-charge request whose result is an ApiResult; on status 0 it posts the body to
     * the LiveData behind getChargeForCourse, otherwise it shows the server message as a toast.
     */
    public void getChargeCourse(final Activity context, Call<ApiResult> call) {
        if (NetworkUtils.isNetworkAvailable(context)) {

            if (AppUtils.progressDialog == null)
                AppUtils.showProgressDialog(context, context.getString(R.string.wait));
            else if (!AppUtils.progressDialog.isShowing())
                AppUtils.showProgressDialog(context, context.getString(R.string.wait));


            call.enqueue(new Callback<ApiResult>() {
                @Override
                public void onResponse(@NonNull Call<ApiResult> call, @NonNull Response<ApiResult> response) {
                    if (response.body() != null) {
                        try {
                            // getStatus is compared with equals, so the 0 is boxed before the
                            // comparison; if the status is null the call throws inside the try,
                            // the exception is swallowed and nothing is posted.
                            if (response.body().getStatus().equals(0)) {
                                try {
                                    AppUtils.progressDialog.dismiss();
                                } catch (Exception ignored) {

                                }
                                getchargecourseResponse.postValue(response.body());

                            } else {
                                try {
                                    AppUtils.progressDialog.dismiss();
                                } catch (Exception ignored) {

                                }
                                // Unlike most methods here, a rejected charge is reported with a
                                // toast rather than an error dialog.
                                AppUtils.showToast(context, response.body().getMessage());
                            }
                        } catch (Exception ignored) {
                        }

                    } else {
                        try {
                            AppUtils.progressDialog.dismiss();
                        } catch (Exception ignored) {

                        }
                        // The dialog is dismissed before the 401 redirect so it does not stay on
                        // screen over the user-cycle screen.
                        if (response.code() == 401) {
                            AppUtils.openUserCycle(context);

                        }
                    }


                }

                @Override
                public void onFailure(@NonNull Call<ApiResult> call, @NonNull Throwable t) {
                    try {
                        AppUtils.progressDialog.dismiss();
                    } catch (Exception ignored) {
                    }
                    DialogUtils.showError(context, context.getString(R.string.error));
                    // Null signals a transport failure to observers of getChargeForCourse.
                    getchargecourseResponse.postValue(null);
                }
            });
        } else {
            try {
                // Offline only shows the warning bar; no retry is offered and the LiveData is left
                // untouched.
                AppUtils.showCookieBar(context.getString(R.string.warning),
                        context.getString(R.string.error_inter_net), context, R.color.red2, Gravity.TOP);
            } catch (Exception ignored) {

            }
        }
    }

    /**
     * Observers here receive the ApiResult body from getChargeCourse or null after a transport
     * failure.
     */
    public MutableLiveData<ApiResult> getChargeForCourse() {
        return getchargecourseResponse;
    }

    /**
     * Loads the profile; on status 0 it posts the body and also stores its response part as JSON
     * in the EventLogger preferences under USER_DATA.
     */
    public void getGeneralProfileinfo(Activity context, Call<ApiResponse2> call) {
        if (NetworkUtils.isNetworkAvailable(context)) {

            if (AppUtils.progressDialog == null)
                AppUtils.showProgressDialog(context, context.getString(R.string.wait));
            else if (!AppUtils.progressDialog.isShowing())
                AppUtils.showProgressDialog(context, context.getString(R.string.wait));


            call.enqueue(new Callback<ApiResponse2>() {

                @Override
                public void onResponse(@NonNull Call<ApiResponse2> call, @NonNull Response<ApiResponse2> response) {
                    if (response.body() != null) {
                        try {
                            if (response.body().getStatus().equals(0)) {

                                try {
                                    AppUtils.progressDialog.dismiss();
                                } catch (Exception ignored) {

                                }
                                // The profile is posted before it is cached, but because postValue
                                // is delivered later on the main thread, observers run only after
                                // the preference write below has finished.
                                generalprofileResponse.postValue(response.body());
                                // cache the returned user data as JSON
                                EventLogger.initPrefs(context);
                                if (EventLogger.prefs != null) {
                                    SharedPreferences.Editor editor = EventLogger.prefs.edit();
                                    // Gson serializes only the inner response object, and the
                                    // write replaces any USER_DATA saved for an earlier profile.
                                    editor.putString("USER_DATA", new Gson().toJson(response.body().getResponse()));
                                    // commit writes synchronously on the calling main thread and
                                    // returns a result that is not checked here; the cached value
                                    // is on storage by the time the callback ends.
                                    editor.commit();
                                }


                            } else {
                                try {
                                    AppUtils.progressDialog.dismiss();
                                } catch (Exception ignored) {

                                }
                                DialogUtils.showError(context, response.body().getMessage());
                            }
                        } catch (Exception ignored) {
                        }

                    } else {
                        try {
                            AppUtils.progressDialog.dismiss();
                        } catch (Exception ignored) {

                        }
                        if (response.code() == 401) {
                            AppUtils.openUserCycle(context);
                        }
                    }


                }

                @Override
                public void onFailure(@NonNull Call<ApiResponse2> call, @NonNull Throwable t) {
                    try {
                        AppUtils.progressDialog.dismiss();
                    } catch (Exception ignored) {
                    }
                    DialogUtils.showError(context, context.getString(R.string.error));
                    // This null goes to the login LiveData, so observers of
                    // makeGeneralLoginAndUpdateProfile receive it, while the profile LiveData
                    // keeps its last value.
                    generalLoginResponse.postValue(null);
                }
            });
        } else {
            try {
                // Offline, this method shows an error dialog instead of the warning bar used by
                // most other methods.
                DialogUtils.showError(context, context.getString(R.string.error_inter_net));
            } catch (Exception ignored) {

            }
        }
    }

    /**
     * Observers receive only status-0 profile bodies from getGeneralProfileinfo.
     */
    public MutableLiveData<ApiResponse2> makeGeneralgetProfileinfo() {
        return generalprofileResponse;
    }

    /**
     * Returns the same object as makeSavePostAndAddComments, so both accessors see every value
     * posted to getPostResponse.
     */
    public MutableLiveData<PostResponse> makeSavePost() {
        return getPostResponse;
    }

    /**
     * Same object as makeSavePost; posting through this accessor or to the field directly reaches
     * the same observers.
     */
    public MutableLiveData<PostResponse> makeSavePostAndAddComments() {
        return getPostResponse;
    }

    /**
     * Sends a post-related request; checkStatus chooses whether the body must carry status 0
     * before it is posted or whether any non-null body is posted as is.
     */
    public void setImageUrlAndPostAndAddCommentsResponse(final Activity context, Call<PostResponse> call, boolean checkStatus) {
        if (NetworkUtils.isNetworkAvailable(context)) {

            if (AppUtils.progressDialog == null) {
                AppUtils.showProgressDialog(context, context.getString(R.string.wait));
            } else if (!AppUtils.progressDialog.isShowing())
                AppUtils.showProgressDialog(context, context.getString(R.string.wait));


            call.enqueue(new Callback<PostResponse>() {
                @Override
                public void onResponse(Call<PostResponse> call, Response<PostResponse> response) {
                    if (response != null && response.body() != null) {
                        try {
                            // With checkStatus true, a body with status 2 posts null and shows an
                            // error; with checkStatus false the same body is posted unchanged.
                            if (checkStatus) {
                                if (response.body().getStatus() == 0) {
                                    try {
                                        AppUtils.progressDialog.dismiss();
                                    } catch (Exception ignored) {

                                    }
                                    makeSavePostAndAddComments().postValue(response.body());
                                } else {
                                    try {
                                        AppUtils.progressDialog.dismiss();
                                    } catch (Exception ignored) {

                                    }
                                    // The field and makeSavePostAndAddComments are the same
                                    // LiveData, so both statements post null to one object and
                                    // observers get a single null.
                                    getPostResponse.postValue(null);
                                    makeSavePostAndAddComments().postValue(null);
                                    // response.message is the HTTP reason phrase from the status
                                    // line, not the message carried in the body.
                                    DialogUtils.showError(context, response.message());
                                }
                            } else if (response.body() != null) {
                                try {
                                    AppUtils.progressDialog.dismiss();
                                } catch (Exception ignored) {

                                }
                                makeSavePostAndAddComments().postValue(response.body());
                            } else {
                                try {
                                    AppUtils.progressDialog.dismiss();
                                } catch (Exception ignored) {

                                }
                                getPostResponse.postValue(null);
                                DialogUtils.showError(context, response.message());
                            }
                        } catch (Exception ignored) {
                        }
                    } else {
                        try {
                            AppUtils.progressDialog.dismiss();
                        } catch (Exception ignored) {
                        }
                        // A 401 goes to the user cycle; any other error code gets the generic
                        // error dialog.
                        if (response.code() == 401) {
                            AppUtils.openUserCycle(context);
                        } else {
                            DialogUtils.showError(context, context.getString(R.string.error));
                        }
                    }
                }

                @SuppressLint("CheckResult")
                @Override
                public void onFailure(Call<PostResponse> call, Throwable t) {
                    try {
                        AppUtils.progressDialog.dismiss();
                    } catch (Exception ignored) {

                    }
                    // A transport failure here shows the error dialog but posts nothing, so
                    // observers of getPostResponse are not told.
                    DialogUtils.showError(context, context.getString(R.string.error));
                }
            });
        } else {
            try {
                AppUtils.showCookieBar(context.getString(R.string.warning),
                        context.getString(R.string.error_inter_net), context, R.color.red2, Gravity.TOP);
            } catch (Exception ignored) {

            }
        }
    }

    /**
     * Sends a post request and posts any non-null body to getPostResponse without checking its
     * status, leaving the status for the observer to judge.
     */
    public void setImageUrlAndPostResponse(final Activity context, Call<PostResponse> call) {
        if (NetworkUtils.isNetworkAvailable(context)) {

            if (AppUtils.progressDialog == null) {
                AppUtils.showProgressDialog(context, context.getString(R.string.wait));
            } else if (!AppUtils.progressDialog.isShowing())
                AppUtils.showProgressDialog(context, context.getString(R.string.wait));


            call.enqueue(new Callback<PostResponse>() {
                @SuppressLint("CheckResult")
                @Override
                public void onFailure(Call<PostResponse> call, Throwable t) {
                    try {
                        AppUtils.progressDialog.dismiss();
                    } catch (Exception ignored) {

                    }
                    // Unlike the checkStatus variant, a transport failure here posts null so
                    // observers can react.
                    getPostResponse.postValue(null);
                    DialogUtils.showError(context, context.getString(R.string.error));
                }

                @Override
                public void onResponse(Call<PostResponse> call, Response<PostResponse> response) {
                    if (response != null && response.body() != null) {
                        try {
                            if (response.body() != null) {
                                try {
                                    AppUtils.progressDialog.dismiss();
                                } catch (Exception ignored) {

                                }
                                getPostResponse.postValue(response.body());
                            } else {
                                try {
                                    AppUtils.progressDialog.dismiss();
                                } catch (Exception ignored) {

                                }
                                DialogUtils.showError(context, "error response is null");
                            }
                        } catch (Exception ignored) {
                        }
                    } else {
                        try {
                            AppUtils.progressDialog.dismiss();
                        } catch (Exception ignored) {
                        }
                        if (response.code() == 401) {
                            AppUtils.openUserCycle(context);
                        } else {
                            DialogUtils.showError(context, context.getString(R.string.error));
                        }
                        // Null is posted after both the 401 redirect and the generic error, so
                        // observers always hear about an HTTP error from this method.
                        getPostResponse.postValue(null);
                    }
                }
            });
        } else {
            try {
                AppUtils.showCookieBar(context.getString(R.string.warning),
                        context.getString(R.string.error_inter_net), context, R.color.red2, Gravity.TOP);
            } catch (Exception ignored) {

            }
        }
    }

    /**
     * Returns the LiveData filled by setAndMakeSignUpResponse: the SignUpResponse on status 0,
     * null on an HTTP error or transport failure.
     */
    public MutableLiveData<SignUpResponse> getResponseSignUp() {
        return generalRegisteration;
    }

    /**
     * Submits a sign-up request; on status 0 it posts the body and shows the caller-supplied
     * message as a success dialog, otherwise it shows the server's message.
     */
    public void setAndMakeSignUpResponse(Activity context, Call<SignUpResponse> call, RetryCallback retryCallback, String meesage, boolean findToUpLod) {

        if (NetworkUtils.isNetworkAvailable(context)) {

            if (AppUtils.progressDialog == null) {
                AppUtils.showProgressDialog(context, context.getString(R.string.wait));
            } else if (!AppUtils.progressDialog.isShowing())
                AppUtils.showProgressDialog(context, context.getString(R.string.wait));


            call.enqueue(new Callback<SignUpResponse>() {
                @Override
                public void onResponse(@NonNull retrofit2.Call<SignUpResponse> call, @NonNull Response<SignUpResponse> response) {
                    if (response.body() != null) {
                        try {
                            response.body().getStatus();
                            if (response.body().getStatus() == 0) {
                                try {
                                    AppUtils.progressDialog.dismiss();
                                } catch (Exception ignored) {

                                }
                                // getResponseSignUp returns generalRegisteration, so this is the
                                // same LiveData that the error paths below set to null.
                                getResponseSignUp().postValue(response.body());
                                DialogUtils.showSuccess(context, meesage);
                            } else {

                                try {
                                    AppUtils.progressDialog.dismiss();
                                } catch (Exception ignored) {

                                }
                                DialogUtils.showError(context, response.body().getMessage());
                            }
                        } catch (Exception ignored) {
                        }
                    } else {
                        try {
                            AppUtils.progressDialog.dismiss();
                        } catch (Exception ignored) {
                        }
                        // An HTTP error with no body shows the generic error for every code,
                        // including 401, since this method has no user-cycle redirect.
                        DialogUtils.showError(context, context.getString(R.string.error));
                        generalRegisteration.postValue(null);
                    }

                }

                @SuppressLint("CheckResult")
                @Override
                public void onFailure(@NonNull retrofit2.Call<SignUpResponse> call, @NonNull Throwable t) {
                    try {
                        AppUtils.progressDialog.dismiss();
                    } catch (Exception ignored) {

                    }
                    DialogUtils.showError(context, context.getString(R.string.error));
                    generalRegisteration.postValue(null);
                }
            });
        } else {
            try {
                AppUtils.showCookieBar(context.getString(R.string.warning), context.getString(R.string.error_inter_net), context, R.color.red2, Gravity.TOP);

            } catch (Exception ignored) {

            }
        }
    }

    /**
     * Returns the favourite-post result LiveData; it receives only non-null bodies, whatever their
     * status.
     */
    public MutableLiveData<GeneralResponse> makeSaveFavouritePost() {
        return getFavouritePostResponse;
    }

    /**
     * Toggles or saves a favourite post and posts any non-null body to the favourite LiveData
     * without checking status.
     */
    public void setFavouritePost(final Activity context, Call<GeneralResponse> call) {
        if (NetworkUtils.isNetworkAvailable(context)) {

            if (AppUtils.progressDialog == null) {
                AppUtils.showProgressDialog(context, context.getResources().getString(R.string.wait));
            } else if (!AppUtils.progressDialog.isShowing())
                AppUtils.showProgressDialog(context, context.getResources().getString(R.string.wait));


            call.enqueue(new Callback<GeneralResponse>() {
                @Override
                public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                    // An empty body posts null to the shared getPostResponse rather than to the
                    // favourite LiveData; only 401 leads anywhere else, and other codes show
                    // nothing.
                    if (response != null) {
                        try {
                            if (response.body() != null) {
                                try {
                                    AppUtils.progressDialog.dismiss();
                                } catch (Exception ignored) {

                                }
                                makeSaveFavouritePost().postValue(response.body());
                            } else {

                                try {
                                    AppUtils.progressDialog.dismiss();
                                } catch (Exception ignored) {

                                }
                                getPostResponse.postValue(null);
                                if (response.code() == 401) {


                                    AppUtils.openUserCycle(context);

                                }
                            }
                        } catch (Exception ignored) {
                        }
                    }

                }

                @SuppressLint("CheckResult")
                @Override
                public void onFailure(Call<GeneralResponse> call, Throwable t) {
                    try {
                        AppUtils.progressDialog.dismiss();
                    } catch (Exception ignored) {

                    }
                    // A transport failure shows an error but posts nothing to either LiveData.
                    DialogUtils.showError(context, context.getString(R.string.error));
                }
            });
        } else {
            try {
                AppUtils.showCookieBar(context.getString(R.string.warning),
                        context.getString(R.string.error_inter_net), context, R.color.red2, Gravity.TOP);
            } catch (Exception ignored) {

            }
        }
    }

    /**
     * Charges a course using a GeneralResponse call; for non-2xx replies it first reads the
     * server's JSON error body and shows its Message field, then falls through to the usual body
     * handling.
     */
    public void setChargeCourse(final Activity context, Call<GeneralResponse> call) {
        if (NetworkUtils.isNetworkAvailable(context)) {

            if (AppUtils.progressDialog == null) {
                AppUtils.showProgressDialog(context, context.getResources().getString(R.string.wait));
            } else if (!AppUtils.progressDialog.isShowing())
                AppUtils.showProgressDialog(context, context.getResources().getString(R.string.wait));


            call.enqueue(new Callback<GeneralResponse>() {
                @Override
                public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                    // Retrofit puts non-2xx payloads in errorBody rather than body, so the
                    // server's own explanation is only available on this path.
                    if (!response.isSuccessful()){

                        try {
                            AppUtils.progressDialog.dismiss();
                        } catch (Exception ignored) {

                        }
                        // show the server's message from the error body
                        try {

                            // errorBody().string() consumes the stream, so it can be read only
                            // once per response; for example an error body with Message "Not
                            // enough balance" and Status 1 shows that text in the error dialog.
                            JSONObject jsonObject = new JSONObject(response.errorBody().string());


                            String x = jsonObject.getString("Message");
                           DialogUtils.showError(context, x);
                            x = jsonObject.getString("Message");
                            int st =jsonObject.getInt("Status");
                        } catch (IOException | JSONException e) {
                            e.printStackTrace();
                            AppUtils.showToast(context, "success" + e);

                        }
                    }
                    // For a non-2xx response body is null, so execution continues into the else
                    // branch below, which dismisses the dialog again and checks for 401.
                    if (response.body() != null) {
                        try {
                            if (response.body().getStatus() == 0) {
                                try {
                                    AppUtils.progressDialog.dismiss();
                                } catch (Exception ignored) {

                                }
                                // Only status 0 posts to chargecourseResponse; a body with another
                                // status shows the server message and posts nothing.
                                chargecourseResponse.postValue(response.body());


                            } else {
                                try {
                                    AppUtils.progressDialog.dismiss();
                                } catch (Exception ignored) {

                                }
                                DialogUtils.showError(context, response.body().getMessage());

                            }
                        } catch (Exception ignored) {
                        }
                    } else {
                        try {
                            AppUtils.progressDialog.dismiss();
                        } catch (Exception ignored) {

                        }
                        // A 401 that reached here has already had its error body shown above
                        // before the redirect runs.
                        if (response.code() == 401) {


                            AppUtils.openUserCycle(context);
                        }
                    }
                }

                @Override
                public void onFailure(Call<GeneralResponse> call, Throwable t) {
                    try {
                        AppUtils.progressDialog.dismiss();
                    } catch (Exception ignored) {

                    }
                    DialogUtils.showError(context, context.getString(R.string.error));
                    // Observers of makeChargeForCourse receive null only on transport failure.
                    chargecourseResponse.postValue(null);
                }
            });
        } else {
            try {
                AppUtils.showCookieBar(context.getString(R.string.warning),
                        context.getString(R.string.error_inter_net), context, R.color.red2, Gravity.TOP);
            } catch (Exception ignored) {

            }
        }
    }

    /**
     * Returns the LiveData filled by setChargeCourse with status-0 bodies or null after a
     * transport failure.
     */
    public MutableLiveData<GeneralResponse> makeChargeForCourse() {
        return chargecourseResponse;
    }

    /**
     * Returns the string LiveData filled by setImageUserUrlAndForggetPasswordResponse.
     */
    public MutableLiveData<String> makeImageUserAndForrgetPassResponse() {
        return getImageUserUrlAndForgetPasswordResponse;
    }

    /**
     * Sends a request whose body is a plain string, such as an uploaded image path, and posts it
     * when it names more than the folder.
     */
    public void setImageUserUrlAndForggetPasswordResponse(final Activity context, Call<String> call) {
        if (NetworkUtils.isNetworkAvailable(context)) {

            if (AppUtils.progressDialog == null) {
                AppUtils.showProgressDialog(context, context.getResources().getString(R.string.wait));
            } else if (!AppUtils.progressDialog.isShowing())
                AppUtils.showProgressDialog(context, context.getResources().getString(R.string.wait));


            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {

                    // For a string call an empty or missing body means an HTTP error, handled in
                    // the else branch with the 401 redirect.
                    if (response.body() != null) {
                        try {
                            // a bare folder path means no image name came back
                            if (!response.body().equals("/Images/Post/")) {
                                try {
                                    AppUtils.progressDialog.dismiss();
                                } catch (Exception ignored) {

                                }
                                String s = String.valueOf(response.body());
                                // For example "/Images/Post/a1.jpg" is posted, while exactly
                                // "/Images/Post/" takes the error branch below.
                                getImageUserUrlAndForgetPasswordResponse.postValue(response.body());

                            } else {

                                try {
                                    AppUtils.progressDialog.dismiss();
                                } catch (Exception ignored) {

                                }
                                DialogUtils.showError(context, "error response is null");

                            }
                        } catch (Exception ignored) {
                        }
                    } else {
                        try {
                            AppUtils.progressDialog.dismiss();
                        } catch (Exception ignored) {
                        }
                        if (response.code() == 401) {
                            AppUtils.openUserCycle(context);

                        }
                    }
                }

                @SuppressLint("CheckResult")
                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    try {
                        AppUtils.progressDialog.dismiss();
                    } catch (Exception ignored) {

                    }
                    // A transport failure shows an error and leaves the string LiveData unchanged.
                    DialogUtils.showError(context, context.getString(R.string.error));
                }
            });
        } else {
            try {
                AppUtils.showCookieBar(context.getString(R.string.warning),
                        context.getString(R.string.error_inter_net), context, R.color.red2, Gravity.TOP);
            } catch (Exception ignored) {

            }
        }
    }

    /**
     * Uploads a chat image and posts the ChatImageResponse when its isSuccess flag is true; the
     * trailing String and boolean parameters are not read in this method.
     */
    public void setAndMakeSaveChatImage(final Activity context, Call<ChatImageResponse> call, String s, boolean b) {

        if (NetworkUtils.isNetworkAvailable(context)) {

            if (AppUtils.progressDialog == null) {
                AppUtils.showProgressDialog(context, context.getString(R.string.wait));
            } else if (!AppUtils.progressDialog.isShowing())
                AppUtils.showProgressDialog(context, context.getString(R.string.wait));


            call.enqueue(new Callback<ChatImageResponse>() {
                @Override
                public void onResponse(@NonNull retrofit2.Call<ChatImageResponse> call, @NonNull Response<ChatImageResponse> response) {
                    if (response.body() != null) {
                        try {
                            // Success here comes from the isSuccess flag instead of the numeric
                            // status used elsewhere in this class.
                            if (response.body().isSuccess()) {
                                try {
                                    AppUtils.progressDialog.dismiss();
                                } catch (Exception ignored) {

                                }
                                sendChatImageResponse.postValue(response.body());

                            } else {

                                try {
                                    AppUtils.progressDialog.dismiss();
                                } catch (Exception ignored) {

                                }
                                DialogUtils.showError(context, response.body().getMessage());
                            }
                        } catch (Exception ignored) {
                        }
                    } else {
                        try {
                            AppUtils.progressDialog.dismiss();
                        } catch (Exception ignored) {
                        }
                        // A 401 redirects without posting, while any other empty response posts
                        // null so the chat screen can stop waiting.
                        if (response.code() == 401) {

                            AppUtils.openUserCycle(context);

                        } else {
                            DialogUtils.showError(context, context.getString(R.string.error));
                            sendChatImageResponse.postValue(null);
                        }

                    }

                }

                @SuppressLint("CheckResult")
                @Override
                public void onFailure(@NonNull retrofit2.Call<ChatImageResponse> call, @NonNull Throwable t) {
                    try {
                        AppUtils.progressDialog.dismiss();
                    } catch (Exception ignored) {

                    }
                    DialogUtils.showError(context, context.getString(R.string.error));
                    sendChatImageResponse.postValue(null);
                }
            });
        } else {
            try {
                // Offline shows an error dialog rather than the warning bar, and the request is
                // not sent.
                DialogUtils.showError(context, context.getString(R.string.error_inter_net));

            } catch (Exception ignored) {

            }

        }
    }

    /**
     * Returns the chat-image LiveData: successful bodies, or null after a transport failure or a
     * non-401 empty response.
     */
    public MutableLiveData<ChatImageResponse> makeSaveOrderChatImage() {
        return sendChatImageResponse;
    }

    /**
     * Returns the LiveData filled by ResponseLiveVideo with status-0 bodies or null after a
     * transport failure.
     */
    public MutableLiveData<LiveVideoResponse> getLiveVideo() {
        return getLiveVideoResponse;
    }
    /**
     * Returns the LiveData for post updates; it receives only status-0 UpdatePostResponse bodies.
     */
    public MutableLiveData<UpdatePostResponse> makeUpdatePost() {
        return getPostUpdateResponse;
    }

    /**
     * Sends a post update and posts the body on status 0; the RetryCallback parameter is accepted
     * but this method shows only a warning bar when offline.
     */
    public void setUpdatePost(final Activity context, Call<UpdatePostResponse> call, RetryCallback retryCallback) {
        if (NetworkUtils.isNetworkAvailable(context)) {

            if (AppUtils.progressDialog == null) {
                AppUtils.showProgressDialog(context, context.getResources().getString(R.string.wait));
            } else if (!AppUtils.progressDialog.isShowing())
                AppUtils.showProgressDialog(context, context.getResources().getString(R.string.wait));


            call.enqueue(new Callback<UpdatePostResponse>() {

                @Override
                public void onResponse(Call<UpdatePostResponse> call, Response<UpdatePostResponse> response) {
                    if (response.body() != null) {
                        try {
                            // A non-zero status posts null to the shared getPostResponse, not to
                            // the update LiveData, so observers of makeUpdatePost see nothing on
                            // rejection.
                            if (response.body().getStatus() == 0) {
                                try {
                                    AppUtils.progressDialog.dismiss();
                                } catch (Exception ignored) {

                                }
                                // makeUpdatePost returns getPostUpdateResponse, so this posts to
                                // the same field as a direct write.
                                makeUpdatePost().postValue(response.body());
                            } else {

                                try {
                                    AppUtils.progressDialog.dismiss();
                                } catch (Exception ignored) {

                                }
                                getPostResponse.postValue(null);
                                DialogUtils.showError(context, "error response is null");

                            }
                        } catch (Exception ignored) {
                        }
                    } else {
                        // An empty response shows the generic error for every code, with no 401
                        // redirect in this method.
                        try {
                            AppUtils.progressDialog.dismiss();
                        } catch (Exception ignored) {
                        }
                        DialogUtils.showError(context, context.getString(R.string.error));
                    }

                }

                @SuppressLint("CheckResult")
                @Override
                public void onFailure(Call<UpdatePostResponse> call, Throwable t) {
                    try {
                        AppUtils.progressDialog.dismiss();
                    } catch (Exception ignored) {

                    }
                    DialogUtils.showError(context, context.getString(R.string.error));
                }
            });
        } else {
            try {
                AppUtils.showCookieBar(context.getResources().getString(R.string.warning), context.getResources().getString(R.string.error_inter_net), context, R.color.red2, Gravity.TOP);
            } catch (Exception ignored) {

            }
        }
    }

    /**
     * Returns the profile-update LiveData filled by setUpdateProfileResponse.
     */
    public MutableLiveData<GeneralResponse> makeUpdateProfile() {
        return getUdateProfileResponse;
    }

    /**
     * Sends a profile update and posts any non-null body to the profile-update LiveData without
     * looking at its status.
     */
    public void setUpdateProfileResponse(final Activity context, Call<GeneralResponse> call) {

        if (NetworkUtils.isNetworkAvailable(context)) {

            if (AppUtils.progressDialog == null) {
                AppUtils.showProgressDialog(context, context.getString(R.string.wait));
            } else if (!AppUtils.progressDialog.isShowing())
                AppUtils.showProgressDialog(context, context.getString(R.string.wait));


            call.enqueue(new Callback<GeneralResponse>() {
                @Override
                public void onResponse(@NonNull retrofit2.Call<GeneralResponse> call, @NonNull Response<GeneralResponse> response) {
                    // The response null check adds nothing because Retrofit passes a non-null
                    // response; body presence alone selects this branch.
                    if (response != null && response.body() != null) {
                        try {
                            if (response.body() != null) {
                                try {
                                    AppUtils.progressDialog.dismiss();
                                } catch (Exception ignored) {

                                }


                                // Status is left to the observer: a rejected update still arrives
                                // here as a normal body.
                                makeUpdateProfile().postValue(response.body());
                            } else {

                                try {
                                    AppUtils.progressDialog.dismiss();
                                } catch (Exception ignored) {

                                }
                                getPostResponse.postValue(null);

                            }
                        } catch (Exception ignored) {
                        }
                    } else {
                        try {
                            AppUtils.progressDialog.dismiss();
                        } catch (Exception ignored) {
                        }
                        if (response.code() == 401) {

                            AppUtils.openUserCycle(context);

                        } else {
                            DialogUtils.showError(context, context.getString(R.string.error));
                        }
                    }

                }

                @SuppressLint("CheckResult")
                @Override
                public void onFailure(@NonNull retrofit2.Call<GeneralResponse> call, @NonNull Throwable t) {
                    try {
                        AppUtils.progressDialog.dismiss();
                    } catch (Exception ignored) {

                    }
                    // A transport failure shows an error but posts nothing, so observers of
                    // makeUpdateProfile are not told.
                    DialogUtils.showError(context, context.getString(R.string.error));
                }
            });
        } else {
            try {
                AppUtils.showCookieBar(context.getString(R.string.warning),
                        context.getString(R.string.error_inter_net), context, R.color.red2, Gravity.TOP);

            } catch (Exception ignored) {

            }

        }
    }

    /**
     * Returns the LiveData filled by setUpdateImageUserResponse with status-0 bodies.
     */
    public MutableLiveData<GeneralResponse> makeUpdateImageUserResponse() {
        return udateUserImgeResponse;
    }

    /**
     * Uploads a new user image; on status 0 it shows the HTTP reason phrase, then the caller's
     * message, both as success dialogs, and posts the body.
     */
    public void setUpdateImageUserResponse(final Activity context, Call<GeneralResponse> call, String meesage, boolean findToUpLod) {

        if (NetworkUtils.isNetworkAvailable(context)) {

            if (AppUtils.progressDialog == null) {
                AppUtils.showProgressDialog(context, context.getString(R.string.wait));
            } else if (!AppUtils.progressDialog.isShowing())
                AppUtils.showProgressDialog(context, context.getString(R.string.wait));


            call.enqueue(new Callback<GeneralResponse>() {
                @Override
                public void onResponse(@NonNull retrofit2.Call<GeneralResponse> call, @NonNull Response<GeneralResponse> response) {
                    if (response != null && response.body() != null) {
                        try {
                            if (response.body().getStatus() == 0) {
                                // response.message is the HTTP status text, so for a 200 reply
                                // this first dialog typically shows "OK" before the caller's
                                // message.
                                DialogUtils.showSuccess(context, response.message());
                                try {
                                    AppUtils.progressDialog.dismiss();
                                } catch (Exception ignored) {

                                }
                                udateUserImgeResponse.postValue(response.body());
                                DialogUtils.showSuccess(context, meesage);
                            } else {

                                try {
                                    AppUtils.progressDialog.dismiss();
                                } catch (Exception ignored) {

                                }
                                DialogUtils.showError(context, response.body().getMessage());
                            }
                        } catch (Exception ignored) {
                        }
                    } else {
                        try {
                            AppUtils.progressDialog.dismiss();
                        } catch (Exception ignored) {
                        }
                        if (response.code() == 401) {

                            AppUtils.openUserCycle(context);

                        } else {
                            DialogUtils.showError(context, context.getString(R.string.error));
                        }
                    }

                }

                @SuppressLint("CheckResult")
                @Override
                public void onFailure(@NonNull retrofit2.Call<GeneralResponse> call, @NonNull Throwable t) {
                    try {
                        AppUtils.progressDialog.dismiss();
                    } catch (Exception ignored) {

                    }
                    DialogUtils.showError(context, context.getString(R.string.error));
                    // The null goes to generalRegisteration, so sign-up observers receive it while
                    // the image LiveData keeps its last value.
                    generalRegisteration.postValue(null);
                }
            });
        } else {
            try {
                AppUtils.showCookieBar(context.getString(R.string.warning),
                        context.getString(R.string.error_inter_net), context, R.color.red2, Gravity.TOP);

            } catch (Exception ignored) {

            }

        }
    }

    /**
     * Returns the LiveData filled by setGeneralLoginAndUpdateProfile and also nulled by a failed
     * profile request.
     */
    public MutableLiveData<LoginResponse> makeGeneralLoginAndUpdateProfile() {
        return generalLoginResponse;
    }

    /**
     * Logs the user in; on status 0 it clears and refills the stored credentials, saves the
     * remember-me flag, optionally opens HomeCycleActivity and then posts the LoginResponse.
     */
    public void setGeneralLoginAndUpdateProfile(final Activity context, Call<LoginResponse> call, String pass, boolean ischeack, boolean moveadActivity) {

        if (NetworkUtils.isNetworkAvailable(context)) {

            if (AppUtils.progressDialog == null) {
                AppUtils.showProgressDialog(context, context.getString(R.string.wait));
            } else if (!AppUtils.progressDialog.isShowing())
                AppUtils.showProgressDialog(context, context.getString(R.string.wait));


            call.enqueue(new Callback<LoginResponse>() {
                @SuppressLint("CheckResult")
                @Override
                public void onResponse(@NonNull Call<LoginResponse> call, @NonNull Response<LoginResponse> response) {
                    if (response.body() != null) {
                        try {
                            // All of the storage below happens only on status 0, so a rejected
                            // login leaves the previously saved token and password in place.
                            if (response.body().getStatus() == 0) {


                                // clearPrefs runs before any new value is written, so whatever it
                                // removes cannot include the password, token or remember-me flag
                                // saved for this login.
                                EventLogger.clearPrefs(context);
                                EventLogger.putString(context, "USER_PASSWORD", pass);
                                EventLogger.putString(context, "USER_TOKEN", response.body().getAccessToken());
                                // AuthState.authorization holds the header value with the Bearer
                                // prefix; an access token "abc" gives "Bearer abc".
                                AuthState.authorization="Bearer "+response.body().getAccessToken();
                                // The same raw token is written to BaseFragment storage and to
                                // Hawk under "authoToken_owner", so both stores must be kept in
                                // step if the key changes.
                                BaseFragment.saveString("authoToken_owner", response.body().getAccessToken());
                                BaseFragment.saveString("user_name", response.body().getUserName());

                                Hawk.put("authoToken_owner",response.body().getAccessToken());
                                String s=response.body().getAccessToken();
                                // persist the remember-me choice
                                EventLogger.initPrefs(context);
                                // If prefs is still null after initPrefs, this branch only calls
                                // initPrefs again and the remember-me flag is not saved for this
                                // login.
                                if (EventLogger.prefs != null) {
                                    SharedPreferences.Editor editor = EventLogger.prefs.edit();
                                    editor.putBoolean("REMEMBER_ME", ischeack);
                                    editor.commit();
                                } else {
                                    EventLogger.initPrefs(context);
                                }
                                // The credentials are stored before the navigation so
                                // HomeCycleActivity can read them as it starts; finish removes the
                                // login screen from the back stack.
                                if (moveadActivity) {
                                    Intent intent = new Intent(context, HomeCycleActivity.class);
                                    context.startActivity(intent);
                                    context.finish();
                                }

                                try {
                                    AppUtils.progressDialog.dismiss();
                                } catch (Exception ignored) {
                                }
                                // This post and the success dialog run after finish when
                                // moveadActivity is true, so they target an Activity that is
                                // closing.
                                generalLoginResponse.postValue(response.body());
                                DialogUtils.showSuccess(context, "Success");
                            } else {

                                try {
                                    AppUtils.progressDialog.dismiss();
                                } catch (Exception ignored) {

                                }
                                // A rejected login shows the server's message in a warning bar
                                // instead of a dialog and posts nothing.
                                AppUtils.showCookieBar(context.getString(R.string.warning),
                                        response.body().getMessage(), context, R.color.red2, Gravity.TOP);
                            }
                        } catch (Exception ignored) {

                        }
                    } else {

                        try {
                            AppUtils.progressDialog.dismiss();
                        } catch (Exception ignored) {

                        }
                        // An HTTP error gets a fixed error text for every code, including 401.
                        DialogUtils.showError(context, "error response is null");
                    }
                }


                @SuppressLint("CheckResult")
                @Override
                public void onFailure(@NonNull Call<LoginResponse> call, @NonNull Throwable t) {
                    try {
                        AppUtils.progressDialog.dismiss();
                    } catch (Exception ignored) {

                    }
                    // As in ResponseLiveVideo, a failure without a cause makes this toast show the
                    // text "null".
                    AppUtils.showToast(context, String.valueOf(t.getCause()));
                    DialogUtils.showError(context, context.getString(R.string.error));
                    generalLoginResponse.postValue(null);
                }
            });
        } else {
            try {
                AppUtils.showCookieBar(context.getString(R.string.warning),
                        context.getString(R.string.error_inter_net), context, R.color.red2, Gravity.TOP);

            } catch (Exception ignored) {

            }
        }
    }

    /**
     * Returns the PDF-list LiveData filled by setPdfCategoryResponse with any non-null body.
     */
    public MutableLiveData<GetAllPdfResponse> makeSavePdfCategory() {
        return getPdfResponse;
    }

    /**
     * Loads the PDF categories and posts any non-null body, showing the body's own message as a
     * success dialog whatever its status.
     */
    public void setPdfCategoryResponse(Activity context, Call<GetAllPdfResponse> call) {
        if (NetworkUtils.isNetworkAvailable(context)) {

            if (AppUtils.progressDialog == null) {
                AppUtils.showProgressDialog(context, context.getString(R.string.wait));
            } else if (!AppUtils.progressDialog.isShowing())
                AppUtils.showProgressDialog(context, context.getString(R.string.wait));


            call.enqueue(new Callback<GetAllPdfResponse>() {
                @Override
                public void onResponse(Call<GetAllPdfResponse> call, Response<GetAllPdfResponse> response) {
                    if (response != null) {
                        try {
                            if (response.body() != null) {
                                try {
                                    AppUtils.progressDialog.dismiss();
                                } catch (Exception ignored) {

                                }
                                makeSavePdfCategory().postValue(response.body());

                                DialogUtils.showSuccess(context, response.body().getMessage());
                            } else {

                                try {
                                    AppUtils.progressDialog.dismiss();
                                } catch (Exception ignored) {

                                }
                                // An empty body posts null to the shared getPostResponse, not to
                                // the PDF LiveData, and only 401 triggers further action.
                                getPostResponse.postValue(null);
                                if (response.code() == 401) {
                                    AppUtils.openUserCycle(context);

                                }
                            }
                        } catch (Exception ignored) {
                        }
                    }

                }

                @SuppressLint("CheckResult")
                @Override
                public void onFailure(Call<GetAllPdfResponse> call, Throwable t) {
                    try {
                        AppUtils.progressDialog.dismiss();
                    } catch (Exception ignored) {

                    }
                    // A transport failure shows an error and posts nothing to the PDF LiveData.
                    DialogUtils.showError(context, context.getString(R.string.error));
                }
            });
        } else {
            try {
                AppUtils.showCookieBar(context.getString(R.string.warning),
                        context.getString(R.string.error_inter_net), context, R.color.red2, Gravity.TOP);
            } catch (Exception ignored) {

            }
        }
    }

    /**
     * Sends a forget-password request; on status 0 it shows a fixed success text and posts the
     * body, otherwise a fixed error text.
     */
    public void setForggetPasswordResponse(Activity context, Call<ForgetPasswordResponse> call) {
        if (NetworkUtils.isNetworkAvailable(context)) {

            if (AppUtils.progressDialog == null)
                AppUtils.showProgressDialog(context, context.getString(R.string.wait));
            else if (!AppUtils.progressDialog.isShowing())
                AppUtils.showProgressDialog(context, context.getString(R.string.wait));


            call.enqueue(new Callback<ForgetPasswordResponse>() {
                @Override
                public void onResponse(@NonNull Call<ForgetPasswordResponse> call, @NonNull Response<ForgetPasswordResponse> response) {
                    if (response.body() != null) {
                        try {
                            // The dialog is dismissed as soon as any body arrives, before the
                            // status is read.
                            AppUtils.progressDialog.dismiss();
                        } catch (Exception ignored) {

                        }
                        try {
                            // The success dialog is requested before the post, so observers react
                            // only after it is already showing.
                            if (response.body().getStatus() == 0) {
                                DialogUtils.showSuccess(context, "Success Reset Password check your Email");
                                getForgetPasswordResponse.postValue(response.body());
                            } else {
                                try {
                                    // This second dismiss acts on a dialog already dismissed
                                    // above, which has no effect on Android.
                                    AppUtils.progressDialog.dismiss();
                                } catch (Exception ignored) {

                                }
                                DialogUtils.showError(context, "error response is null");
                            }
                        } catch (Exception ignored) {
                        }
                    } else {
                        try {
                            AppUtils.progressDialog.dismiss();
                        } catch (Exception ignored) {

                        }
                        // An empty response only redirects on 401; other codes close the dialog
                        // with no message.
                        if (response.code() == 401) {
                            AppUtils.openUserCycle(context);
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ForgetPasswordResponse> call, @NonNull Throwable t) {
                    try {
                        AppUtils.progressDialog.dismiss();
                    } catch (Exception ignored) {

                    }

                    // Null tells observers of makeForrgetPassResponse that the request did not
                    // reach the server.
                    getForgetPasswordResponse.postValue(null);
                    DialogUtils.showError(context, context.getString(R.string.error));
                }
            });
        } else {
            try {
                AppUtils.showCookieBar(context.getString(R.string.warning),
                        context.getString(R.string.error_inter_net), context, R.color.red2, Gravity.TOP);
            } catch (Exception ignored) {

            }
        }
    }

    /**
     * Returns the forget-password LiveData: status-0 bodies or null after a transport failure.
     */
    public MutableLiveData<ForgetPasswordResponse> makeForrgetPassResponse() {
        return getForgetPasswordResponse;
    }
}
