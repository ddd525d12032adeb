package app.support;

import android.view.View;

import com.briririo.view.activities.chatActivity.chatActivity;

import java.util.ArrayList;

/**
 * Sends the image just uploaded (its address in lastMessage), else the text typed, to the video's
 * chat, and shows it at the end of the list.
 */
public class SendMessageClickListener implements View.OnClickListener {
    public final chatActivity activity;

    public SendMessageClickListener(chatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The typed text is stored in draftText even when an image is sent instead.
        activity.draftText = activity.messageInput.getText().toString().trim();
        // An upload waiting in lastMessage is sent in place of any typed text.
        boolean image = !activity.lastMessage.isEmpty();
        String message = image ? activity.lastMessage : activity.draftText;
        if (message.isEmpty()) return;
        // Type 3 marks an image and 1 marks text; the same code goes to the server and into the
        // local list.
        int type = image ? 3 : 1;
        // getPreference returns the text "null" when no name is stored.
        String userName = activity.getPreference("user_name");
        activity.viewModel.SendWebService(userName, activity.videoId, message, type);
        // The local copy is added at once, without waiting for the server's reply.
        if (activity.adapter.items == null) activity.adapter.items = new ArrayList<>();
        activity.adapter.items.add(new ChatMessage(userName, activity.videoId, message, type));
        activity.adapter.notifyDataSetChanged();
        activity.recyclerView.scrollToPosition(activity.adapter.getItemCount() - 1);
        if (image) {
            // After an image is sent, the typed text stays in the box for the next send.
            activity.lastMessage = "";
            activity.showImage.setVisibility(View.GONE);
            activity.cardView.setVisibility(View.GONE);
        } else {
            activity.messageInput.setText("");
        }
    }
}
