package app.support;

import android.content.Intent;
import android.net.Uri;

import com.briririo.view.activities.chatActivity.chatActivity;

/**
 * A tapped chat image opens in the device's image viewer.
 */
public class MessageClickListener implements ChatAdapter.OnItemClickListener {
    public final chatActivity activity;

    public MessageClickListener(chatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, ChatMessage message) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(message.getMediaPath()), "image/*");
        // Throws ActivityNotFoundException when no app can view it.
        activity.startActivity(intent);
    }
}
