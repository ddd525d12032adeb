/*
 * Fetches a course's paid status and playlists, plus the user's profile, through ApiClient, and
 * publishes each result in its own LiveData for the activity to observe. getPlayListsByCourseID
 * issues two independent requests that share one showLoading flag. Whichever callback runs first
 * sets it to false, so loading can end before both requests finish. Failures publish nothing; only
 * showLoading changes.
 */
package com.briririo.view.activities.pLayLists_by_coure_id_Activity;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.support.ApiClient;
import app.support.ItemListener;
import support.PaidStatusResponse;
import support.PlayListsResponse;
import support.UserInfoResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlayListyCourseIdViewModel extends AndroidViewModel {
    public MutableLiveData<List<ItemListener>> playListByCourse = new MutableLiveData<>();
    public MutableLiveData<Boolean> showLoading = new MutableLiveData<>();
    public MutableLiveData<UserInfoResponse> userInfo = new MutableLiveData<>();
    /**
     * Holds the latest paid-status response for the course; it stays unset until a response with a
     * body arrives.
     */
    public MutableLiveData<PaidStatusResponse> Paid = new MutableLiveData<>();

    public PlayListyCourseIdViewModel(Application application) {
        super(application);
    }


    /**
     * Both calls are enqueued together, and their responses may arrive in either order.
     */
    public void getPlayListsByCourseID(int courseId) {
        showLoading.setValue(true);
        ApiClient.getInstance(getApplication().getApplicationContext()).isCorsePaied(courseId).enqueue(new Callback<PaidStatusResponse>() {
            @Override
            public void onResponse(Call<PaidStatusResponse> call, Response<PaidStatusResponse> response) {
                showLoading.setValue(false);
                // Any response with a parsed body updates Paid. Retrofit leaves the body null for
                // non-2xx responses, so this amounts to successful responses.
                if (response.body() != null) {
                    Paid.setValue(response.body());

                }

            }

            @Override
            public void onFailure(Call<PaidStatusResponse> call, Throwable t) {
                showLoading.setValue(false);
            }
        });

        ApiClient.getInstance(getApplication().getApplicationContext()).getPlayListsByCourseID(courseId).enqueue(new Callback<PlayListsResponse>() {
            @Override
            public void onResponse(Call<PlayListsResponse> call, Response<PlayListsResponse> response) {
                showLoading.setValue(false);
                // Only a 2xx with a body publishes, and the playlists are passed on as
                // getPlaylists returns them.
                if (response.isSuccessful() && response.body() != null) {
                    playListByCourse.setValue(response.body().getPlaylists());

                }
            }

            @Override
            public void onFailure(Call<PlayListsResponse> call, Throwable t) {
                showLoading.setValue(false);
            }
        });

    }

    /**
     * userInfo is set only when a body is parsed. A failure leaves it untouched, so its observers
     * receive nothing.
     */
    public void getUserInfo() {
        ApiClient.getInstance(getApplication().getApplicationContext()).UserInfo().enqueue(new Callback<UserInfoResponse>() {

            @Override
            public void onResponse(Call<UserInfoResponse> call, Response<UserInfoResponse> response) {
                if (response.body() != null)
                    userInfo.setValue(response.body());

            }

            @Override
            public void onFailure(Call<UserInfoResponse> call, Throwable t) {
                t.getLocalizedMessage();

            }
        });
    }


}
