package com.briririo.view.activities.video_streaming_activity;

import android.app.Activity;
import android.app.Application;
import android.provider.Settings;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.support.ApiClient;
import app.support.AuthState;
import app.support.VideoItem;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import support.VideoLinkResponse;

/**
 * Fetches a video's playable addresses (VideoPLayer/GetVideoLink) for the player screens.
 */
public class VideoLinkViewModel extends AndroidViewModel {
    /**
     * getUrl and getLink both post here. An observer gets the latest list.
     */
    public MutableLiveData<List<VideoItem>> videoList = new MutableLiveData<>();

    public VideoLinkViewModel(@NonNull Application application) {
        super(application);
    }

    /** The addresses of a video in the quality given (the V2 form, which names the viewer). */
    public void getUrl(Activity activity, int videoId, int courseId, int lessonId, String quality) {
        // With no saved user name, the email is sent empty.
        String email = activity.getSharedPreferences("shared_pref", Activity.MODE_PRIVATE).getString("user_name", "");
        String device = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        // appCode is sent as text, together with the viewer's email and the device's ANDROID_ID.
        post(ApiClient.getInstance(activity).getVideo2(videoId, String.valueOf(AuthState.appCode), quality, email, device));
    }

    /** The addresses of a video (the plain form). */
    public void getLink(int videoId) {
        post(ApiClient.getInstance(getApplication()).getVideo(videoId, String.valueOf(AuthState.appCode)));
    }

    private void post(Call<VideoLinkResponse> call) {
        call.enqueue(new Callback<VideoLinkResponse>() {
            @Override
            public void onResponse(Call<VideoLinkResponse> call, Response<VideoLinkResponse> response) {
                // Only a non-empty list is posted. A non-2xx answer has no body, so it shows the
                // toast, and observers keep the last list.
                if (response.body() != null && response.body().getData() != null && !response.body().getData().isEmpty()) {
                    videoList.postValue(response.body().getData());
                } else {
                    // The application context is used, so the toast does not depend on a live
                    // activity.
                    Toast.makeText(getApplication(), "This video is not available", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<VideoLinkResponse> call, Throwable t) {
                Toast.makeText(getApplication(), "Error , Please Try Again", Toast.LENGTH_LONG).show();
            }
        });
    }
}
