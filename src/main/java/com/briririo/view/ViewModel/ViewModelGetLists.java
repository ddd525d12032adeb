/*
 * Runs the app's list, quiz and post-action requests and hands each result to the screens through
 * LiveData. Each request method receives an already built Retrofit Call and checks connectivity
 * with NetworkUtils. It then enqueues the call, and the callbacks hide either the given loading
 * views or the shared AppUtils progress dialog before posting the body into the method's own
 * MutableLiveData field. Screens read those fields through the make accessors at the end; a posted
 * null means the transport failed, and a reply that fails its status check posts nothing. Most
 * methods send a bodiless 401 reply to AppUtils.openUserCycle. When offline, the list loaders
 * mostly open a retry dialog, while single actions show a message.
 */
package com.briririo.view.ViewModel;

import android.view.View;
import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.briririo.utils.AppUtils;

import java.util.List;

import app.support.BooksResponse;
import support.PlayListsResponse;
import app.support.FavouritePostResponse;
import app.support.LiveVideoResponse;
import app.support.MessageModel;
import app.support.MessageUtils;
import app.support.NetworkUtils;
import com.briririo.data.Models.pdfGetResponse.GetAllPdfResponse;
import app.support.PendingPostResponse;
import app.support.PinPostResponse;
import app.support.PostResponse;
import app.support.QuizAnswersResponse;
import app.support.QuizCategoryResponse;
import app.support.QuizQuestionsResponse;
import app.support.QuizResult;
import app.support.ApiResponse7;
import app.support.ReactResponse;
import app.support.RealTimeQuizResponse;
import app.support.RetryListener;
import app.support.UniversityInfoResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds one MutableLiveData per kind of request and extends the androidx ViewModel. When it is
 * obtained through a ViewModelProvider, the held values outlive a configuration change of the
 * owning screen, and callbacks still in flight keep posting into the same fields. The Activity,
 * views and listener passed to each method are not stored in fields; only the callback of that one
 * call captures them.
 */
public class ViewModelGetLists extends ViewModel {
    /**
     * Each field starts with no value, so an observer sees nothing until the first post. Values
     * are set with postValue, which hands them over to the main thread. If several posts arrive
     * before the main thread runs, only the last one reaches observers.
     */
    private MutableLiveData<LiveVideoResponse> getAllLiveVideo = new MutableLiveData<>();
    /**
     * Written by both getAllPost and getAllPostOrLives and returned by both makeGetAllPost and
     * makeGetAllPostOrLives. An observer attached through either accessor therefore receives
     * whichever of the two replies was posted last.
     */
    private MutableLiveData<PostResponse> getAllPostResponse = new MutableLiveData<>();
    /**
     * Holds the string body from setImageUrlResponse. That method's failure path posts nothing, so
     * this field never receives null.
     */
    private MutableLiveData<String> getImageUrlResponse = new MutableLiveData<>();
    private MutableLiveData<UniversityInfoResponse> getUniversityInfoResponse = new MutableLiveData<>();
    private MutableLiveData<GetAllPdfResponse> getAllPdfCategory = new MutableLiveData<>();
    /**
     * Holds the string body from setPdfUrlResponse; as with the image field, a failed call leaves
     * it untouched rather than posting null.
     */
    private MutableLiveData<String> getPdfResponse = new MutableLiveData<>();
    private MutableLiveData<FavouritePostResponse> getAllFavouritePost = new MutableLiveData<>();
    /**
     * Receives only react replies whose message is exactly "Success"; failures and other messages
     * never reach it.
     */
    private MutableLiveData<ReactResponse> getaddOrRemoveReact = new MutableLiveData<>();
    /**
     * Receives only pin replies whose message is exactly "Success", under the same rule as the
     * react field above.
     */
    private MutableLiveData<PinPostResponse> getaddOrRemovePinPost = new MutableLiveData<>();
    private MutableLiveData<PlayListsResponse> getAllCourcesList = new MutableLiveData<>();
    private MutableLiveData<PendingPostResponse> getAllPendingPostResponse = new MutableLiveData<>();
    private MutableLiveData<QuizCategoryResponse> getQuizAllCategoryResponse = new MutableLiveData<>();
    /**
     * Filled by getCheckRealTimeQuiz. That method judges success by a body statusCode of 200
     * rather than the status 0 that the list loaders test.
     */
    private MutableLiveData<QuizResult> getCheckRealTimeResponse = new MutableLiveData<>();
    private MutableLiveData<RealTimeQuizResponse> getRealTimeQuizResponse = new MutableLiveData<>();
    /**
     * Receives replies with a statusCode of 200 and also of 404 from getRealTimeQuizTop10, so
     * observers have to look at the status of each value.
     */
    private MutableLiveData<ApiResponse7> getRealTimeApiResponse7 = new MutableLiveData<>();
    private MutableLiveData<QuizQuestionsResponse> getAllQuizQuestionsByIdDataResponce = new MutableLiveData<>();
    private MutableLiveData<QuizAnswersResponse> getSendRealTimeQuizAmswersResponse = new MutableLiveData<>();
    private MutableLiveData<BooksResponse> getAllBooksResponse = new MutableLiveData<>();
    /**
     * Gets the raw message list with no status wrapper to check; null means the transport failed.
     */
    private MutableLiveData<List<MessageModel>> getAllChatListResponce = new MutableLiveData<>();

    /**
     * Loads live videos into getAllLiveVideo. Retrofit lets a Call be enqueued only once, so every
     * invocation, retries included, needs a fresh Call. isOwnOnly must be non-null because it is
     * unboxed. A value of 0 starts the pull-to-refresh spinner; any other value, say 1, leaves the
     * spinner untouched, and the avi view alone shows the load. Both callbacks stop the spinner
     * whichever way it was started.
     */
    public void getAllLiveVideo(final Activity context, final LinearLayout mNoInternet, Call<LiveVideoResponse> call, final RetryListener setOnRetryListener, final SwipeRefreshLayout swipeRefreshLayout, final RelativeLayout avi, Integer isOwnOnly) {
        // Connectivity is checked before anything is enqueued, so an offline device never reaches
        // the callbacks and takes the retry path at the end instead.
        if (NetworkUtils.isConnected(context)) {
            if (isOwnOnly.intValue() == 0) {
                swipeRefreshLayout.setRefreshing(true);
            }
            // The offline banner is hidden before the call goes out, so it does not linger over
            // content that is being reloaded.
            mNoInternet.setVisibility(View.GONE);
            // enqueue returns at once and the callbacks run later, so this method returns before
            // any data exists; the result reaches the screen only through the LiveData field.
            call.enqueue(new Callback<LiveVideoResponse>() {
                @Override
                public void onFailure(Call<LiveVideoResponse> call2, Throwable t) {
                    // Any exception from touching the views or posting is caught and dropped here,
                    // so nothing from this callback propagates.
                    try {
                        avi.setVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                        String error = t.getMessage();
                        String error2 = String.valueOf(t.getCause());
                        // Null marks a failed transport, with no HTTP reply at all, as distinct
                        // from a server reply, so observers of this field must handle null.
                        ViewModelGetLists.this.getAllLiveVideo.postValue(null);
                    } catch (Exception error3) {
                    }
                }

                @Override
                public void onResponse(Call<LiveVideoResponse> call2, Response<LiveVideoResponse> response) {
                    avi.setVisibility(View.GONE);
                    swipeRefreshLayout.setRefreshing(false);
                    // Retrofit leaves the body null for non-2xx replies, so a 401 lands in this
                    // branch and goes to AppUtils.openUserCycle. Any other error code, say 500,
                    // posts nothing, and observers keep whatever value they had before.
                    if (response == null || response.body() == null) {
                        if (response.code() == 401) {
                            AppUtils.openUserCycle(context);
                        }
                    } else {
                        // An exception while reading the status or posting is caught, and in that
                        // case nothing is posted.
                        try {
                            // Every reply hides the loaders; only status 0 posts the body.
                            if (response.body().getStatus() == 0) {
                                ViewModelGetLists.this.getAllLiveVideo.postValue(response.body());
                            }
                        } catch (Exception error) {
                        }
                    }
                }
            });
            // Returning here keeps the offline handling below from also running after a call has
            // been enqueued.
            return;
        }
        // Offline path: both loaders are cleared, and AppUtils.showRetryDialog receives the
        // screen's listener with the tag "recycle". The listener is how the screen issues the
        // request again, and it must build a new Call to do so.
        try {
            avi.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
            AppUtils.showRetryDialog(context, setOnRetryListener, "recycle");
        } catch (Exception error) {
        }
    }

    /**
     * Loads the book list into getAllBooksResponse and applies the same isOwnOnly spinner rule as
     * getAllLiveVideo. Unlike that method, a reply clears avi and the spinner only in the same
     * step that posts a body with status 0.
     */
    public void getAllBooks(final Activity context, final LinearLayout mNoInternet, Call<BooksResponse> call, final RetryListener setOnRetryListener, final SwipeRefreshLayout swipeRefreshLayout, final RelativeLayout avi, Integer isOwnOnly) {
        if (NetworkUtils.isConnected(context)) {
            if (isOwnOnly.intValue() == 0) {
                swipeRefreshLayout.setRefreshing(true);
            }
            mNoInternet.setVisibility(View.GONE);
            call.enqueue(new Callback<BooksResponse>() {
                @Override
                public void onFailure(Call<BooksResponse> call2, Throwable t) {
                    try {
                        avi.setVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                        String error = t.getMessage();
                        String error2 = String.valueOf(t.getCause());
                        // A failed transport clears both loaders and posts null, so the book
                        // screen can tell a failed fetch from a reply.
                        ViewModelGetLists.this.getAllBooksResponse.postValue(null);
                    } catch (Exception error3) {
                    }
                }

                @Override
                public void onResponse(Call<BooksResponse> call2, Response<BooksResponse> response) {
                    // getStatus() is unboxed with intValue(), so a body without a status throws,
                    // and the catch drops the reply without posting.
                    if (response.body() != null) {
                        try {
                            if (response.body().getStatus().intValue() == 0) {
                                avi.setVisibility(View.GONE);
                                swipeRefreshLayout.setRefreshing(false);
                                ViewModelGetLists.this.getAllBooksResponse.postValue(response.body());
                            }
                        } catch (Exception error) {
                        }
                    }
                }
            });
            return;
        }
        // Offline, the same retry dialog and "recycle" tag as the other list loaders are used; the
        // caller's listener decides what a retry does.
        try {
            avi.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
            AppUtils.showRetryDialog(context, setOnRetryListener, "recycle");
        } catch (Exception error) {
        }
    }

    /**
     * Fetches chat messages as a plain list. This method has no isOwnOnly switch, so the spinner
     * always starts. It takes no RetryListener; when offline it shows the mNoInternet layout
     * instead of a dialog.
     */
    public void getAllChatListResponce(final Activity context, final LinearLayout mNoInternet, final Call<List<MessageModel>> call, final SwipeRefreshLayout swipeRefreshLayout, final RelativeLayout avi) {
        if (NetworkUtils.isConnected(context)) {
            swipeRefreshLayout.setRefreshing(true);
            mNoInternet.setVisibility(View.GONE);
            call.enqueue(new Callback<List<MessageModel>>() {
                @Override
                public void onFailure(Call<List<MessageModel>> call2, Throwable t) {
                    try {
                        avi.setVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                        // Posting null on a failed transport lets the chat screen stop waiting and
                        // decide what to show.
                        ViewModelGetLists.this.getAllChatListResponce.postValue(null);
                    } catch (Exception error) {
                    }
                }

                @Override
                public void onResponse(Call<List<MessageModel>> call2, Response<List<MessageModel>> response) {
                    // A reply without a body, for example with code 401 or 404, ends in this
                    // branch; only a 401 goes on to openUserCycle, and both paths return here.
                    if (response == null || response.body() == null) {
                        if (response.code() == 401) {
                            AppUtils.openUserCycle(context);
                            return;
                        }
                        return;
                    }
                    // Any 2xx reply with a body is posted as it is, including an empty list, so
                    // the observer decides how an empty chat looks.
                    try {
                        avi.setVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                        ViewModelGetLists.this.getAllChatListResponce.postValue(response.body());
                    } catch (Exception error) {
                    }
                }
            });
            return;
        }
        // The offline branch shows the in-layout banner; the online branch above hides it again on
        // the next attempt.
        try {
            avi.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
            mNoInternet.setVisibility(View.VISIBLE);
        } catch (Exception error) {
        }
    }

    /**
     * Loads pending posts into getAllPendingPostResponse, following the same steps as getAllBooks,
     * and also sends a bodiless 401 reply to openUserCycle.
     */
    public void getAllPendingPost(final Activity context, final LinearLayout mNoInternet, Call<PendingPostResponse> call, final RetryListener setOnRetryListener, final SwipeRefreshLayout swipeRefreshLayout, final RelativeLayout avi, Integer isOwnOnly) {
        if (NetworkUtils.isConnected(context)) {
            if (isOwnOnly.intValue() == 0) {
                swipeRefreshLayout.setRefreshing(true);
            }
            mNoInternet.setVisibility(View.GONE);
            call.enqueue(new Callback<PendingPostResponse>() {
                @Override
                public void onFailure(Call<PendingPostResponse> call2, Throwable t) {
                    try {
                        avi.setVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                        String error = t.getMessage();
                        String error2 = String.valueOf(t.getCause());
                        ViewModelGetLists.this.getAllPendingPostResponse.postValue(null);
                    } catch (Exception error3) {
                    }
                }

                @Override
                public void onResponse(Call<PendingPostResponse> call2, Response<PendingPostResponse> response) {
                    // The else branch is reached when there is no body, which Retrofit gives for
                    // non-2xx codes; only code 401 has any effect there.
                    if (response != null && response.body() != null) {
                        try {
                            // Status 0 is the success value the list loaders share. For any other
                            // status, say 1, the body is dropped and nothing is posted.
                            if (response.body().getStatus().intValue() == 0) {
                                avi.setVisibility(View.GONE);
                                swipeRefreshLayout.setRefreshing(false);
                                ViewModelGetLists.this.getAllPendingPostResponse.postValue(response.body());
                            }
                        } catch (Exception error) {
                        }
                    } else if (response.code() == 401) {
                        AppUtils.openUserCycle(context);
                    }
                }
            });
            return;
        }
        try {
            avi.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
            AppUtils.showRetryDialog(context, setOnRetryListener, "recycle");
        } catch (Exception error) {
        }
    }

    /**
     * Loads the post feed into getAllPostResponse, the field shared with getAllPostOrLives. If
     * both run at once, observers of either accessor see whichever reply is posted last.
     */
    public void getAllPost(final Activity context, final LinearLayout mNoInternet, Call<PostResponse> call, final RetryListener setOnRetryListener, final SwipeRefreshLayout swipeRefreshLayout, final RelativeLayout avi, Integer isOwnOnly) {
        if (NetworkUtils.isConnected(context)) {
            if (isOwnOnly.intValue() == 0) {
                swipeRefreshLayout.setRefreshing(true);
            }
            mNoInternet.setVisibility(View.GONE);
            call.enqueue(new Callback<PostResponse>() {
                @Override
                public void onFailure(Call<PostResponse> call2, Throwable t) {
                    try {
                        avi.setVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                        String error = t.getMessage();
                        String error2 = String.valueOf(t.getCause());
                        ViewModelGetLists.this.getAllPostResponse.postValue(null);
                    } catch (Exception error3) {
                    }
                }

                @Override
                public void onResponse(Call<PostResponse> call2, Response<PostResponse> response) {
                    // Retrofit hands onResponse a non-null Response, so only the body needs
                    // checking here; a missing body falls through to the 401 test.
                    if (response.body() != null) {
                        try {
                            if (response.body().getStatus().intValue() == 0) {
                                avi.setVisibility(View.GONE);
                                swipeRefreshLayout.setRefreshing(false);
                                // With status 0 the loaders are cleared and the feed is posted
                                // into the shared post field.
                                ViewModelGetLists.this.getAllPostResponse.postValue(response.body());
                            }
                        } catch (Exception error) {
                        }
                    } else if (response.code() == 401) {
                        AppUtils.openUserCycle(context);
                    }
                }
            });
            return;
        }
        try {
            avi.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
            AppUtils.showRetryDialog(context, setOnRetryListener, "recycle");
        } catch (Exception error) {
        }
    }

    /**
     * Works like getAllPost but without the avi view and without isOwnOnly: the banner is hidden
     * and the spinner always starts. mNoInternet is not captured by the callbacks, which is why it
     * need not be final.
     */
    public void getAllPostOrLives(final Activity context, LinearLayout mNoInternet, Call<PostResponse> call, final RetryListener setOnRetryListener, final SwipeRefreshLayout swipeRefreshLayout) {
        if (NetworkUtils.isConnected(context)) {
            mNoInternet.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(true);
            call.enqueue(new Callback<PostResponse>() {
                @Override
                public void onFailure(Call<PostResponse> call2, Throwable t) {
                    try {
                        swipeRefreshLayout.setRefreshing(false);
                        String error = t.getMessage();
                        String error2 = String.valueOf(t.getCause());
                        // A failed transport stops the spinner and posts null into the shared post
                        // field, which observers of makeGetAllPost see as well.
                        ViewModelGetLists.this.getAllPostResponse.postValue(null);
                    } catch (Exception error3) {
                    }
                }

                @Override
                public void onResponse(Call<PostResponse> call2, Response<PostResponse> response) {
                    if (response.body() != null) {
                        try {
                            // Status 0 stops the spinner and posts the body; any other status
                            // leaves the spinner running and posts nothing.
                            if (response.body().getStatus().intValue() == 0) {
                                swipeRefreshLayout.setRefreshing(false);
                                ViewModelGetLists.this.getAllPostResponse.postValue(response.body());
                            }
                        } catch (Exception error) {
                        }
                    } else if (response.code() == 401) {
                        AppUtils.openUserCycle(context);
                    }
                }
            });
            return;
        }
        // Offline, only the spinner exists to clear before the retry dialog opens.
        try {
            swipeRefreshLayout.setRefreshing(false);
            AppUtils.showRetryDialog(context, setOnRetryListener, "recycle");
        } catch (Exception error) {
        }
    }

    /**
     * Loads university course information into getUniversityInfoResponse. The steps match
     * getAllPendingPost, except that there is no isOwnOnly, so the spinner always starts.
     */
    public void getAllUniversityCourses(final Activity context, final LinearLayout mNoInternet, final Call<UniversityInfoResponse> call, final RetryListener setOnRetryListener, final SwipeRefreshLayout swipeRefreshLayout, final RelativeLayout avi) {
        if (NetworkUtils.isConnected(context)) {
            swipeRefreshLayout.setRefreshing(true);
            mNoInternet.setVisibility(View.GONE);
            call.enqueue(new Callback<UniversityInfoResponse>() {
                @Override
                public void onFailure(Call<UniversityInfoResponse> call2, Throwable t) {
                    try {
                        avi.setVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                        String error = t.getMessage();
                        String error2 = String.valueOf(t.getCause());
                        ViewModelGetLists.this.getUniversityInfoResponse.postValue(null);
                    } catch (Exception error3) {
                    }
                }

                @Override
                public void onResponse(Call<UniversityInfoResponse> call2, Response<UniversityInfoResponse> response) {
                    // For example, an HTTP 200 reply with status 0 hides avi, stops the spinner
                    // and posts. An HTTP 401 reply has no body and goes to openUserCycle. An HTTP
                    // 200 reply with status 2 changes nothing.
                    if (response != null && response.body() != null) {
                        try {
                            if (response.body().getStatus().intValue() == 0) {
                                avi.setVisibility(View.GONE);
                                swipeRefreshLayout.setRefreshing(false);
                                ViewModelGetLists.this.getUniversityInfoResponse.postValue(response.body());
                            }
                        } catch (Exception error) {
                        }
                    } else if (response.code() == 401) {
                        AppUtils.openUserCycle(context);
                    }
                }
            });
            return;
        }
        try {
            avi.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
            AppUtils.showRetryDialog(context, setOnRetryListener, "recycle");
        } catch (Exception error) {
        }
    }

    /**
     * Loads PDF categories into getAllPdfCategory and follows the same flow as
     * getAllUniversityCourses: the spinner always starts, and success is a status of 0.
     */
    public void getAllPdfCategory(final Activity context, final LinearLayout mNoInternet, final Call<GetAllPdfResponse> call, final RetryListener setOnRetryListener, final SwipeRefreshLayout swipeRefreshLayout, final RelativeLayout avi) {
        if (NetworkUtils.isConnected(context)) {
            swipeRefreshLayout.setRefreshing(true);
            mNoInternet.setVisibility(View.GONE);
            call.enqueue(new Callback<GetAllPdfResponse>() {
                @Override
                public void onFailure(Call<GetAllPdfResponse> call2, Throwable t) {
                    try {
                        avi.setVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                        String error = t.getMessage();
                        String error2 = String.valueOf(t.getCause());
                        // Null tells the category screen that the transport failed, as distinct
                        // from a reply that was refused by status.
                        ViewModelGetLists.this.getAllPdfCategory.postValue(null);
                    } catch (Exception error3) {
                    }
                }

                @Override
                public void onResponse(Call<GetAllPdfResponse> call2, Response<GetAllPdfResponse> response) {
                    if (response != null && response.body() != null) {
                        try {
                            if (response.body().getStatus().intValue() == 0) {
                                avi.setVisibility(View.GONE);
                                swipeRefreshLayout.setRefreshing(false);
                                ViewModelGetLists.this.getAllPdfCategory.postValue(response.body());
                            }
                        } catch (Exception error) {
                        }
                    } else if (response.code() == 401) {
                        AppUtils.openUserCycle(context);
                    }
                }
            });
            return;
        }
        try {
            avi.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
            AppUtils.showRetryDialog(context, setOnRetryListener, "recycle");
        } catch (Exception error) {
        }
    }

    /**
     * Loads favourite posts into getAllFavouritePost, with the same always-on spinner and status-0
     * rule as getAllPdfCategory.
     */
    public void getAllFavouritePost(final Activity context, final LinearLayout mNoInternet, Call<FavouritePostResponse> call, final RetryListener setOnRetryListener, final SwipeRefreshLayout swipeRefreshLayout, final RelativeLayout avi) {
        if (NetworkUtils.isConnected(context)) {
            swipeRefreshLayout.setRefreshing(true);
            mNoInternet.setVisibility(View.GONE);
            call.enqueue(new Callback<FavouritePostResponse>() {
                @Override
                public void onFailure(Call<FavouritePostResponse> call2, Throwable t) {
                    try {
                        avi.setVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                        String error = t.getMessage();
                        String error2 = String.valueOf(t.getCause());
                        ViewModelGetLists.this.getAllFavouritePost.postValue(null);
                    } catch (Exception error3) {
                    }
                }

                @Override
                public void onResponse(Call<FavouritePostResponse> call2, Response<FavouritePostResponse> response) {
                    // A body with status 0 is posted. A missing body with code 401 goes to
                    // openUserCycle, and any other missing body is ignored.
                    if (response != null && response.body() != null) {
                        try {
                            if (response.body().getStatus().intValue() == 0) {
                                avi.setVisibility(View.GONE);
                                swipeRefreshLayout.setRefreshing(false);
                                ViewModelGetLists.this.getAllFavouritePost.postValue(response.body());
                            }
                        } catch (Exception error) {
                        }
                    } else if (response.code() == 401) {
                        AppUtils.openUserCycle(context);
                    }
                }
            });
            return;
        }
        try {
            avi.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
            AppUtils.showRetryDialog(context, setOnRetryListener, "recycle");
        } catch (Exception error) {
        }
    }

    /**
     * Loads playlists into getAllCourcesList, which makeGetAllListCources exposes; the field and
     * accessor names differ from the method name.
     */
    public void getAllListPlayLists(final Activity context, final LinearLayout mNoInternet, Call<PlayListsResponse> call, final RetryListener setOnRetryListener, final SwipeRefreshLayout swipeRefreshLayout, final RelativeLayout avi) {
        if (NetworkUtils.isConnected(context)) {
            swipeRefreshLayout.setRefreshing(true);
            mNoInternet.setVisibility(View.GONE);
            call.enqueue(new Callback<PlayListsResponse>() {
                @Override
                public void onFailure(Call<PlayListsResponse> call2, Throwable t) {
                    try {
                        avi.setVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                        String error = t.getMessage();
                        String error2 = String.valueOf(t.getCause());
                        ViewModelGetLists.this.getAllCourcesList.postValue(null);
                    } catch (Exception error3) {
                    }
                }

                @Override
                public void onResponse(Call<PlayListsResponse> call2, Response<PlayListsResponse> response) {
                    // The same status-0 acceptance and 401 handling apply as in the other list
                    // loaders.
                    if (response != null && response.body() != null) {
                        try {
                            if (response.body().getStatus().intValue() == 0) {
                                avi.setVisibility(View.GONE);
                                swipeRefreshLayout.setRefreshing(false);
                                ViewModelGetLists.this.getAllCourcesList.postValue(response.body());
                            }
                        } catch (Exception error) {
                        }
                    } else if (response.code() == 401) {
                        AppUtils.openUserCycle(context);
                    }
                }
            });
            return;
        }
        try {
            avi.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
            AppUtils.showRetryDialog(context, setOnRetryListener, "recycle");
        } catch (Exception error) {
        }
    }

    /**
     * Checks the real-time quiz through the given call and posts the QuizResult into
     * getCheckRealTimeResponse. Success here is a body statusCode of 200, not status 0, and the
     * spinner always starts whatever isOwnOnly holds.
     */
    public void getCheckRealTimeQuiz(final Activity context, final LinearLayout mNoInternet, Call<QuizResult> call, final RetryListener setOnRetryListener, final SwipeRefreshLayout swipeRefreshLayout, final RelativeLayout avi, Integer isOwnOnly) {
        if (NetworkUtils.isConnected(context)) {
            swipeRefreshLayout.setRefreshing(true);
            mNoInternet.setVisibility(View.GONE);
            call.enqueue(new Callback<QuizResult>() {
                @Override
                public void onResponse(Call<QuizResult> call2, Response<QuizResult> response) {
                    if (response.body() != null) {
                        try {
                            // A statusCode of 200 hides avi and posts the result; any other status
                            // posts nothing.
                            if (response.body().getStatusCode().intValue() == 200) {
                                avi.setVisibility(View.GONE);
                                ViewModelGetLists.this.getCheckRealTimeResponse.postValue(response.body());
                            }
                        } catch (Exception error) {
                        }
                    } else if (response.code() == 401) {
                        AppUtils.openUserCycle(context);
                    }
                }

                @Override
                public void onFailure(Call<QuizResult> call2, Throwable t) {
                    try {
                        avi.setVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                        String error = t.getMessage();
                        // On a failed transport, AppUtils stores the real-time quiz state as
                        // "false" before null is posted, so code that later reads that state sees
                        // "false" after a failed check.
                        AppUtils.setRealTimeQuizState(context, "false");
                        String error2 = String.valueOf(t.getCause());
                        ViewModelGetLists.this.getCheckRealTimeResponse.postValue(null);
                    } catch (Exception error3) {
                    }
                }
            });
            return;
        }
        try {
            avi.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
            AppUtils.showRetryDialog(context, setOnRetryListener, "recycle");
        } catch (Exception error) {
        }
    }

    /**
     * Loads one quiz's questions into getAllQuizQuestionsByIdDataResponce. It uses the shared
     * AppUtils progress dialog instead of layout views, so it takes no views; when offline it only
     * shows a message.
     */
    public void getNormalQuizByIdResponse(final Activity context, Call<QuizQuestionsResponse> call, final RetryListener setOnRetryListener) {
        if (NetworkUtils.isConnected(context)) {
            // A dialog is shown only when none exists yet or the existing one is hidden. Repeated
            // calls, or several of these dialog-based methods running together, therefore reuse
            // one visible dialog, and the first callback to arrive dismisses it for all of them.
            if (AppUtils.progressDialog == null) {
                AppUtils.showProgressDialog(context, context.getString(R.string.wait));
            } else if (!AppUtils.progressDialog.isShowing()) {
                AppUtils.showProgressDialog(context, context.getString(R.string.wait));
            }
            call.enqueue(new Callback<QuizQuestionsResponse>() {
                @Override
                public void onFailure(Call<QuizQuestionsResponse> call2, Throwable t) {
                    try {
                        // The dismissal sits in its own try, so an exception from a missing or
                        // already-closed dialog does not stop the messages and the null post that
                        // follow.
                        AppUtils.progressDialog.dismiss();
                    } catch (Exception e) {
                    }
                    // Two messages are shown in turn. The first is the throwable's own message,
                    // which String.valueOf turns into "null" when there is none; the second is the
                    // generic error string.
                    MessageUtils.showMessage(context, String.valueOf(t.getMessage()));
                    String error = t.getMessage();
                    String error2 = String.valueOf(t.getCause());
                    MessageUtils.showMessage(context, context.getString(R.string.error));
                    ViewModelGetLists.this.getAllQuizQuestionsByIdDataResponce.postValue(null);
                }

                @Override
                public void onResponse(Call<QuizQuestionsResponse> call2, Response<QuizQuestionsResponse> response) {
                    if (response != null && response.body() != null) {
                        try {
                            // Status 0 closes the dialog and posts the questions. Any other status
                            // only closes it, so observers get nothing and the screen stays as it
                            // was.
                            if (response.body().getStatus().intValue() == 0) {
                                try {
                                    AppUtils.progressDialog.dismiss();
                                } catch (Exception e) {
                                }
                                String error = String.valueOf(response.body());
                                ViewModelGetLists.this.getAllQuizQuestionsByIdDataResponce.postValue(response.body());
                            } else {
                                AppUtils.progressDialog.dismiss();
                            }
                        } catch (Exception error2) {
                        }
                    } else {
                        // With no body, the dialog is closed first, so it is not left on screen
                        // when openUserCycle takes over on a 401.
                        try {
                            AppUtils.progressDialog.dismiss();
                        } catch (Exception e) {
                        }
                        if (response.code() == 401) {
                            AppUtils.openUserCycle(context);
                        }
                    }
                }
            });
            return;
        }
        // When offline, no dialog has been shown, so there is nothing to close and only the
        // error_inter_net message appears.
        try {
            MessageUtils.showMessage(context, context.getString(R.string.error_inter_net));
        } catch (Exception error) {
        }
    }

    /**
     * Loads quiz categories into getQuizAllCategoryResponse, following the isOwnOnly spinner rule
     * and status-0 check of getAllPost.
     */
    public void getQuizAllCategory(final Activity context, final LinearLayout mNoInternet, Call<QuizCategoryResponse> call, final RetryListener setOnRetryListener, final SwipeRefreshLayout swipeRefreshLayout, final RelativeLayout avi, Integer isOwnOnly) {
        if (NetworkUtils.isConnected(context)) {
            if (isOwnOnly.intValue() == 0) {
                swipeRefreshLayout.setRefreshing(true);
            }
            mNoInternet.setVisibility(View.GONE);
            call.enqueue(new Callback<QuizCategoryResponse>() {
                @Override
                public void onFailure(Call<QuizCategoryResponse> call2, Throwable t) {
                    try {
                        avi.setVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                        String error = t.getMessage();
                        String error2 = String.valueOf(t.getCause());
                        ViewModelGetLists.this.getQuizAllCategoryResponse.postValue(null);
                    } catch (Exception error3) {
                    }
                }

                @Override
                public void onResponse(Call<QuizCategoryResponse> call2, Response<QuizCategoryResponse> response) {
                    if (response != null && response.body() != null) {
                        try {
                            if (response.body().getStatus().intValue() == 0) {
                                avi.setVisibility(View.GONE);
                                swipeRefreshLayout.setRefreshing(false);
                                // Only a status-0 body clears the loaders and is posted; other
                                // statuses leave the screen unchanged.
                                ViewModelGetLists.this.getQuizAllCategoryResponse.postValue(response.body());
                            }
                        } catch (Exception error) {
                        }
                    } else if (response.code() == 401) {
                        AppUtils.openUserCycle(context);
                    }
                }
            });
            return;
        }
        try {
            avi.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
            AppUtils.showRetryDialog(context, setOnRetryListener, "recycle");
        } catch (Exception error) {
        }
    }

    /**
     * Fetches the real-time quiz top-ten list into getRealTimeApiResponse7 and judges the body by
     * its statusCode.
     */
    public void getRealTimeQuizTop10(final Activity context, final LinearLayout mNoInternet, Call<ApiResponse7> call, final RetryListener setOnRetryListener, final SwipeRefreshLayout swipeRefreshLayout, final RelativeLayout avi) {
        if (NetworkUtils.isConnected(context)) {
            swipeRefreshLayout.setRefreshing(true);
            mNoInternet.setVisibility(View.GONE);
            call.enqueue(new Callback<ApiResponse7>() {
                @Override
                public void onFailure(Call<ApiResponse7> call2, Throwable t) {
                    try {
                        avi.setVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                        String error = t.getMessage();
                        String error2 = String.valueOf(t.getCause());
                        ViewModelGetLists.this.getRealTimeApiResponse7.postValue(null);
                    } catch (Exception error3) {
                    }
                }

                @Override
                public void onResponse(Call<ApiResponse7> call2, Response<ApiResponse7> response) {
                    if (response.body() != null) {
                        try {
                            // The two status checks are independent. A 200 hides avi, stops the
                            // spinner and posts. A 404 stops the spinner, also posts the body and
                            // shows the server's message, so observers must check the status
                            // before reading the list. Any other status, say 500 in the body,
                            // posts nothing.
                            if (response.body().getStatusCode().intValue() == 200) {
                                avi.setVisibility(View.GONE);
                                swipeRefreshLayout.setRefreshing(false);
                                ViewModelGetLists.this.getRealTimeApiResponse7.postValue(response.body());
                            }
                            if (response.body().getStatusCode().intValue() == 404) {
                                swipeRefreshLayout.setRefreshing(false);
                                ViewModelGetLists.this.getRealTimeApiResponse7.postValue(response.body());
                                MessageUtils.showMessage(context, response.body().getMessage());
                            }
                        } catch (Exception error) {
                        }
                    } else if (response.code() == 401) {
                        AppUtils.openUserCycle(context);
                    }
                }
            });
            return;
        }
        try {
            avi.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
            AppUtils.showRetryDialog(context, setOnRetryListener, "recycle");
        } catch (Exception error) {
        }
    }

    /**
     * Loads a real-time quiz into getRealTimeQuizResponse behind the shared progress dialog, with
     * a body statusCode of 200 as success.
     */
    public void getRealTimeQuizResponce(final Activity context, Call<RealTimeQuizResponse> call, final RetryListener setOnRetryListener) {
        if (NetworkUtils.isConnected(context)) {
            if (AppUtils.progressDialog == null) {
                AppUtils.showProgressDialog(context, context.getString(R.string.wait));
            } else if (!AppUtils.progressDialog.isShowing()) {
                AppUtils.showProgressDialog(context, context.getString(R.string.wait));
            }
            call.enqueue(new Callback<RealTimeQuizResponse>() {
                @Override
                public void onFailure(Call<RealTimeQuizResponse> call2, Throwable t) {
                    try {
                        AppUtils.progressDialog.dismiss();
                    } catch (Exception e) {
                    }
                    MessageUtils.showMessage(context, String.valueOf(t.getMessage()));
                    String error = t.getMessage();
                    String error2 = String.valueOf(t.getCause());
                    MessageUtils.showMessage(context, context.getString(R.string.error));
                    ViewModelGetLists.this.getRealTimeQuizResponse.postValue(null);
                }

                @Override
                public void onResponse(Call<RealTimeQuizResponse> call2, Response<RealTimeQuizResponse> response) {
                    if (response != null && response.body() != null) {
                        try {
                            // A non-200 status closes the dialog without posting; a 200 closes it
                            // and posts. Either way, the dialog shared with other in-flight
                            // requests is gone after this reply.
                            if (response.body().getStatusCode().intValue() != 200) {
                                AppUtils.progressDialog.dismiss();
                            } else {
                                try {
                                    AppUtils.progressDialog.dismiss();
                                } catch (Exception e) {
                                }
                                String error = String.valueOf(response.body());
                                ViewModelGetLists.this.getRealTimeQuizResponse.postValue(response.body());
                            }
                        } catch (Exception error2) {
                        }
                    } else {
                        try {
                            AppUtils.progressDialog.dismiss();
                        } catch (Exception e) {
                        }
                        // The 401 check runs only after the dialog has been closed, so the user is
                        // never left behind it when openUserCycle opens.
                        if (response.code() == 401) {
                            AppUtils.openUserCycle(context);
                        }
                    }
                }
            });
            return;
        }
        try {
            MessageUtils.showMessage(context, context.getString(R.string.error_inter_net));
        } catch (Exception error) {
        }
    }

    /**
     * Runs the given answers call behind the shared progress dialog and posts the
     * QuizAnswersResponse into getSendRealTimeQuizAmswersResponse, with a statusCode of 200 as
     * success.
     */
    public void getSendRealTimeQuizAmswers(final Activity context, Call<QuizAnswersResponse> call, final RetryListener setOnRetryListener) {
        if (NetworkUtils.isConnected(context)) {
            if (AppUtils.progressDialog == null) {
                AppUtils.showProgressDialog(context, context.getString(R.string.wait));
            } else if (!AppUtils.progressDialog.isShowing()) {
                AppUtils.showProgressDialog(context, context.getString(R.string.wait));
            }
            call.enqueue(new Callback<QuizAnswersResponse>() {
                @Override
                public void onFailure(Call<QuizAnswersResponse> call2, Throwable t) {
                    try {
                        AppUtils.progressDialog.dismiss();
                    } catch (Exception e) {
                    }
                    MessageUtils.showMessage(context, String.valueOf(t.getMessage()));
                    String error = t.getMessage();
                    String error2 = String.valueOf(t.getCause());
                    MessageUtils.showMessage(context, context.getString(R.string.error));
                    // A failed transport shows the throwable message and the generic error, then
                    // posts null so the answering screen can react.
                    ViewModelGetLists.this.getSendRealTimeQuizAmswersResponse.postValue(null);
                }

                @Override
                public void onResponse(Call<QuizAnswersResponse> call2, Response<QuizAnswersResponse> response) {
                    if (response != null && response.body() != null) {
                        try {
                            // Only statusCode 200 is posted; any other status just closes the
                            // dialog.
                            if (response.body().getStatusCode().intValue() == 200) {
                                try {
                                    AppUtils.progressDialog.dismiss();
                                } catch (Exception e) {
                                }
                                String error = String.valueOf(response.body());
                                ViewModelGetLists.this.getSendRealTimeQuizAmswersResponse.postValue(response.body());
                            } else {
                                AppUtils.progressDialog.dismiss();
                            }
                        } catch (Exception error2) {
                        }
                    } else {
                        try {
                            AppUtils.progressDialog.dismiss();
                        } catch (Exception e) {
                        }
                        if (response.code() == 401) {
                            AppUtils.openUserCycle(context);
                        }
                    }
                }
            });
            return;
        }
        try {
            MessageUtils.showMessage(context, context.getString(R.string.error_inter_net));
        } catch (Exception error) {
        }
    }

    /**
     * Runs a call whose body is a plain string and posts that string into getImageUrlResponse,
     * behind the shared progress dialog. A failed transport shows messages but posts nothing, so
     * observers of this field never see null.
     */
    public void setImageUrlResponse(final Activity context, Call<String> call, final RetryListener setOnRetryListener) {
        if (NetworkUtils.isConnected(context)) {
            if (AppUtils.progressDialog == null) {
                AppUtils.showProgressDialog(context, context.getString(R.string.wait));
            } else if (!AppUtils.progressDialog.isShowing()) {
                AppUtils.showProgressDialog(context, context.getString(R.string.wait));
            }
            call.enqueue(new Callback<String>() {
                @Override
                public void onFailure(Call<String> call2, Throwable t) {
                    try {
                        AppUtils.progressDialog.dismiss();
                    } catch (Exception e) {
                    }
                    MessageUtils.showMessage(context, String.valueOf(t.getMessage()));
                    String error = t.getMessage();
                    String error2 = String.valueOf(t.getCause());
                    MessageUtils.showMessage(context, context.getString(R.string.error));
                }

                @Override
                public void onResponse(Call<String> call2, Response<String> response) {
                    if (response != null && response.body() != null) {
                        try {
                            // equals is an exact, case-sensitive match. A body of exactly
                            // "/Images/Post/" only closes the dialog, while any other string, for
                            // example "/Images/Post/a.jpg", is posted unchanged.
                            if (!response.body().equals("/Images/Post/")) {
                                try {
                                    AppUtils.progressDialog.dismiss();
                                } catch (Exception e) {
                                }
                                String error = String.valueOf(response.body());
                                ViewModelGetLists.this.getImageUrlResponse.postValue(response.body());
                            } else {
                                AppUtils.progressDialog.dismiss();
                            }
                        } catch (Exception error2) {
                        }
                    } else {
                        try {
                            AppUtils.progressDialog.dismiss();
                        } catch (Exception e) {
                        }
                        if (response.code() == 401) {
                            AppUtils.openUserCycle(context);
                        }
                    }
                }
            });
            return;
        }
        try {
            MessageUtils.showMessage(context, context.getString(R.string.error_inter_net));
        } catch (Exception error) {
        }
    }

    /**
     * Follows the pattern of setImageUrlResponse for a PDF string posted into getPdfResponse. On a
     * failed transport it shows only the generic error, not the throwable's message, and posts
     * nothing.
     */
    public void setPdfUrlResponse(final Activity context, Call<String> call, final RetryListener setOnRetryListener) {
        if (NetworkUtils.isConnected(context)) {
            if (AppUtils.progressDialog == null) {
                AppUtils.showProgressDialog(context, context.getString(R.string.wait));
            } else if (!AppUtils.progressDialog.isShowing()) {
                AppUtils.showProgressDialog(context, context.getString(R.string.wait));
            }
            call.enqueue(new Callback<String>() {
                @Override
                public void onFailure(Call<String> call2, Throwable t) {
                    try {
                        AppUtils.progressDialog.dismiss();
                    } catch (Exception e) {
                    }
                    String error = t.getMessage();
                    String error2 = String.valueOf(t.getCause());
                    MessageUtils.showMessage(context, context.getString(R.string.error));
                }

                @Override
                public void onResponse(Call<String> call2, Response<String> response) {
                    if (response != null && response.body() != null) {
                        try {
                            // The exact body ".pdf" counts as no result and only closes the
                            // dialog, while "notes.pdf" would be posted as it is.
                            if (!response.body().equals(".pdf")) {
                                try {
                                    AppUtils.progressDialog.dismiss();
                                } catch (Exception e) {
                                }
                                String error = String.valueOf(response);
                                String error2 = String.valueOf(response.body());
                                ViewModelGetLists.this.getPdfResponse.postValue(response.body());
                            } else {
                                AppUtils.progressDialog.dismiss();
                            }
                        } catch (Exception error3) {
                        }
                    } else {
                        try {
                            AppUtils.progressDialog.dismiss();
                        } catch (Exception e) {
                        }
                        if (response.code() == 401) {
                            AppUtils.openUserCycle(context);
                        }
                    }
                }
            });
            return;
        }
        try {
            MessageUtils.showMessage(context, context.getString(R.string.error_inter_net));
        } catch (Exception error) {
        }
    }

    /**
     * Runs a react toggle call. The ReactResponse is posted when its message is exactly "Success";
     * any other message is shown to the user through MessageUtils.
     */
    public void setaddOrRemoveReact(final Activity context, Call<ReactResponse> call, final RetryListener setOnRetryListener) {
        if (NetworkUtils.isConnected(context)) {
            if (AppUtils.progressDialog == null) {
                AppUtils.showProgressDialog(context, context.getString(R.string.wait));
            } else if (!AppUtils.progressDialog.isShowing()) {
                AppUtils.showProgressDialog(context, context.getString(R.string.wait));
            }
            call.enqueue(new Callback<ReactResponse>() {
                @Override
                public void onFailure(Call<ReactResponse> call2, Throwable t) {
                    try {
                        AppUtils.progressDialog.dismiss();
                    } catch (Exception e) {
                    }
                    MessageUtils.showMessage(context, String.valueOf(t.getMessage()));
                    String error = t.getMessage();
                    String error2 = String.valueOf(t.getCause());
                    MessageUtils.showMessage(context, context.getString(R.string.error));
                }

                @Override
                public void onResponse(Call<ReactResponse> call2, Response<ReactResponse> response) {
                    // When there is no body, the dialog closes and only a 401 goes on to
                    // openUserCycle; both paths return before the body is read.
                    if (response == null || response.body() == null) {
                        try {
                            AppUtils.progressDialog.dismiss();
                        } catch (Exception e) {
                        }
                        if (response.code() == 401) {
                            AppUtils.openUserCycle(context);
                            return;
                        }
                        return;
                    }
                    // The dialog closes before the message is read, so it is gone whether or not
                    // the reply counts as a success.
                    try {
                        AppUtils.progressDialog.dismiss();
                    } catch (Exception e2) {
                    }
                    try {
                        // The comparison is case sensitive, so a message of "success" counts as a
                        // refusal and is shown. A null message throws into the catch, and then
                        // nothing is shown or posted.
                        if (response.body().getMessage().equals("Success")) {
                            String error = String.valueOf(response.body().getData());
                            response.body().getCode();
                            response.body().getMessage();
                            response.body().getMessage();
                            ViewModelGetLists.this.getaddOrRemoveReact.postValue(response.body());
                        } else {
                            MessageUtils.showMessage(context, response.body().getMessage());
                        }
                    } catch (Exception error5) {
                    }
                }
            });
            return;
        }
        try {
            MessageUtils.showMessage(context, context.getString(R.string.error_inter_net));
        } catch (Exception error) {
        }
    }

    /**
     * Runs the PinPostResponse call with the same flow as setaddOrRemoveReact: a message of
     * exactly "Success" is posted into getaddOrRemovePinPost, and any other message is shown.
     */
    public void setaddOrRemovePinPost(final Activity context, Call<PinPostResponse> call, final RetryListener setOnRetryListener) {
        if (NetworkUtils.isConnected(context)) {
            if (AppUtils.progressDialog == null) {
                AppUtils.showProgressDialog(context, context.getString(R.string.wait));
            } else if (!AppUtils.progressDialog.isShowing()) {
                AppUtils.showProgressDialog(context, context.getString(R.string.wait));
            }
            call.enqueue(new Callback<PinPostResponse>() {
                @Override
                public void onFailure(Call<PinPostResponse> call2, Throwable t) {
                    try {
                        AppUtils.progressDialog.dismiss();
                    } catch (Exception e) {
                    }
                    MessageUtils.showMessage(context, String.valueOf(t.getMessage()));
                    String error = t.getMessage();
                    String error2 = String.valueOf(t.getCause());
                    MessageUtils.showMessage(context, context.getString(R.string.error));
                }

                @Override
                public void onResponse(Call<PinPostResponse> call2, Response<PinPostResponse> response) {
                    // A bodiless reply closes the dialog and returns; only code 401 additionally
                    // opens openUserCycle.
                    if (response == null || response.body() == null) {
                        try {
                            AppUtils.progressDialog.dismiss();
                        } catch (Exception e) {
                        }
                        if (response.code() == 401) {
                            AppUtils.openUserCycle(context);
                            return;
                        }
                        return;
                    }
                    try {
                        AppUtils.progressDialog.dismiss();
                    } catch (Exception e2) {
                    }
                    try {
                        // The server's message decides the outcome, so an HTTP 200 whose message
                        // is anything other than "Success" is shown to the user instead of being
                        // posted.
                        if (response.body().getMessage().equals("Success")) {
                            String error = String.valueOf(response.body().getData());
                            response.body().getCode();
                            response.body().getMessage();
                            response.body().getMessage();
                            ViewModelGetLists.this.getaddOrRemovePinPost.postValue(response.body());
                        } else {
                            MessageUtils.showMessage(context, response.body().getMessage());
                        }
                    } catch (Exception error5) {
                    }
                }
            });
            return;
        }
        try {
            MessageUtils.showMessage(context, context.getString(R.string.error_inter_net));
        } catch (Exception error) {
        }
    }

    /**
     * The accessors return the field itself rather than a read-only LiveData, and each call
     * returns the same instance for the life of this ViewModel.
     */
    public MutableLiveData<LiveVideoResponse> makeGetAllLiveVideo() {
        return this.getAllLiveVideo;
    }

    /**
     * Returns the post field shared with getAllPostOrLives, not a field of its own.
     */
    public MutableLiveData<PostResponse> makeGetAllPost() {
        return this.getAllPostResponse;
    }

    public MutableLiveData<BooksResponse> makeGetAllBooks() {
        return this.getAllBooksResponse;
    }

    public MutableLiveData<List<MessageModel>> makeGetAllChatListResponce() {
        return this.getAllChatListResponce;
    }

    public MutableLiveData<PendingPostResponse> makeGetPendingAllPost() {
        return this.getAllPendingPostResponse;
    }

    /**
     * Returns the same field as makeGetAllPost, so both names observe the results of getAllPost
     * and of getAllPostOrLives alike.
     */
    public MutableLiveData<PostResponse> makeGetAllPostOrLives() {
        return this.getAllPostResponse;
    }

    /**
     * The value is the string body from setImageUrlResponse; null is never posted here.
     */
    public MutableLiveData<String> makeImageUrlResponse() {
        return this.getImageUrlResponse;
    }

    public MutableLiveData<String> makePdfUrlResponse() {
        return this.getPdfResponse;
    }

    /**
     * Exposes the field filled by getAllUniversityCourses.
     */
    public MutableLiveData<UniversityInfoResponse> makeGetUniversityCorses() {
        return this.getUniversityInfoResponse;
    }

    public MutableLiveData<GetAllPdfResponse> makeGetAllPdfCategory() {
        return this.getAllPdfCategory;
    }

    public MutableLiveData<FavouritePostResponse> makeGetAllFavouritePost() {
        return this.getAllFavouritePost;
    }

    public MutableLiveData<ReactResponse> makeaddOrRemoveReact() {
        return this.getaddOrRemoveReact;
    }

    public MutableLiveData<PinPostResponse> makeaddOrRemovePinPost() {
        return this.getaddOrRemovePinPost;
    }

    /**
     * Exposes the field filled by getAllListPlayLists.
     */
    public MutableLiveData<PlayListsResponse> makeGetAllListCources() {
        return this.getAllCourcesList;
    }

    public MutableLiveData<QuizCategoryResponse> makeGetQuizAllCategoryPost() {
        return this.getQuizAllCategoryResponse;
    }

    /**
     * Receives null after a failed transport in getCheckRealTimeQuiz, which by then has also
     * stored the real-time quiz state as "false".
     */
    public MutableLiveData<QuizResult> makeGetCheckRealTimeResponce() {
        return this.getCheckRealTimeResponse;
    }

    public MutableLiveData<RealTimeQuizResponse> makeGetRealTimeQuizResponce() {
        return this.getRealTimeQuizResponse;
    }

    /**
     * Values here may carry a 404 status as well as 200, as posted by getRealTimeQuizTop10.
     */
    public MutableLiveData<ApiResponse7> makeGetRealTimeTop10Responce() {
        return this.getRealTimeApiResponse7;
    }

    public MutableLiveData<QuizQuestionsResponse> makeNormalQuizByIdResponse() {
        return this.getAllQuizQuestionsByIdDataResponce;
    }

    /**
     * Exposes the field filled by getSendRealTimeQuizAmswers: the body on status 200, or null
     * after a failed transport.
     */
    public MutableLiveData<QuizAnswersResponse> makeSendRealTimeQuizAnswersResponce() {
        return this.getSendRealTimeQuizAmswersResponse;
    }
}
