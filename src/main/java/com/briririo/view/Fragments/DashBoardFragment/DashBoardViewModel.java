/*
 * Holds the dashboard's data as LiveData and loads it in getFeaturedVideos, which starts two
 * Retrofit calls that run at the same time, one for the featured playlist and one for all
 * universities. showLoading and hideTextViews are set to true before the calls start, and each
 * callback sets showLoading to false. The playlist is published as a one-element list, and the
 * universities list is posted as it was received.
 */
package com.briririo.view.Fragments.DashBoardFragment;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import app.support.ApiClient;
import app.support.PlaylistResponse;
import app.support.UniversitiesResponse;
import app.support.FeaturedVideosResponse;
import app.support.University;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DashBoardViewModel extends AndroidViewModel {
    /**
     * The same list instance is reused: each successful playlist response clears and refills it,
     * then sets it on the LiveData again.
     */
    public List<PlaylistResponse> featuredVideoItemList = new ArrayList<>();


    public MutableLiveData<List<PlaylistResponse>> featuredVideoslistMutableLiveData =
            new MutableLiveData<>();
    public MutableLiveData<Boolean> showLoading=new MutableLiveData<>();
    public MutableLiveData<Boolean> hideTextViews=new MutableLiveData<>();
    public MutableLiveData<Throwable> handleExceptions=new MutableLiveData<>();


    public MutableLiveData<List<University>> universtyResponse = new MutableLiveData<>();


    public DashBoardViewModel(@NonNull Application application) {

        super(application);

    }


    public void getFeaturedVideos(){
        // setValue must be called on the main thread, so getFeaturedVideos has to be called from
        // the main thread.
        showLoading.setValue(true);
        hideTextViews.setValue(true);
        ApiClient.getApi(getApplication().getApplicationContext()).getFeaturedVideos()
                .enqueue(new Callback<FeaturedVideosResponse>() {
                    @Override
                    public void onResponse(Call<FeaturedVideosResponse> call, Response<FeaturedVideosResponse> response) {
                        showLoading.setValue(false);
                        // If the status is not successful or the body is empty, hideTextViews
                        // stays true and the previously published list stays in place.
                        if (response.isSuccessful() && response.body() != null) {
                            hideTextViews.setValue(false);
                            featuredVideoItemList.clear();
                            // Each response holds a single playlist, so after clear and add the
                            // list always has exactly one element, for example [playlist].
                            featuredVideoItemList.add(response.body().getPlaylist());
                            response.body().getPlaylist().getVideoUrl();

                            featuredVideoslistMutableLiveData.setValue(featuredVideoItemList);

                        }
                    }

                    @Override
                    public void onFailure(Call<FeaturedVideosResponse> call, Throwable t) {
                        showLoading.setValue(false);
                        hideTextViews.setValue(true);

                    }
                });

        ApiClient.getApi(getApplication().getApplicationContext()).getAllUniversty().
                enqueue(new Callback<UniversitiesResponse>() {
                    @Override
                    public void onResponse(Call<UniversitiesResponse> call, Response<UniversitiesResponse> response) {
                        showLoading.setValue(false);

                        // Retrofit returns a null body for unsuccessful responses, so this check
                        // also skips error statuses.
                        if (response.body() != null) {

                            // The other callbacks use setValue, while this one uses postValue;
                            // both run on the main thread here, and postValue only delays delivery
                            // to a later pass of the main loop.
                            universtyResponse.postValue(response.body().getUniversities());
                        }
                    }

                    @Override
                    public void onFailure(Call<UniversitiesResponse> call, Throwable t) {
                        showLoading.setValue(false);
                        String message = t.getLocalizedMessage();

                    }
                });

    }

}
