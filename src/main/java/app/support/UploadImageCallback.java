package app.support;

import android.widget.Toast;

import com.briririo.view.activities.chatActivity.chatActivity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import support.ChatContentResponse;

/**
 * Ends the chat image upload: keeps the stored file's address for the send button.
 */
public class UploadImageCallback implements Callback<List<ChatContentResponse>> {
    public final chatActivity activity;

    public UploadImageCallback(chatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<List<ChatContentResponse>> call, Response<List<ChatContentResponse>> response) {
        // The loading indicator is hidden on every outcome, before any check.
        activity.hideLoading();
        if (response.isSuccessful() && response.body() != null && !response.body().isEmpty()) {
            // Only the first returned item counts, and the send button later sends its address.
            activity.lastMessage = response.body().get(0).getUrl();
        } else {
            // A reply outside 2xx, a null body and an empty list all end here with the same toast.
            Toast.makeText(activity, "Error, Try Again ", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<List<ChatContentResponse>> call, Throwable t) {
        activity.hideLoading();
        Toast.makeText(activity, "Error, Try Again ", Toast.LENGTH_SHORT).show();
    }
}
