package app.support;

import androidx.lifecycle.Observer;

import com.briririo.view.Fragments.HomeCycleFragment.ChatFragment;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Once the chat server has kept an uploaded image, sends an "image" message with its path to the
 * room, the same way text and locations are sent.
 */
public class ChatImageObserver implements Observer<ChatImageResponse> {
    public final ChatFragment fragment;

    public ChatImageObserver(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(ChatImageResponse response) {
        if (response == null || !response.isSuccess()) {
            return;
        }
        // Only the path from the reply's Message is sent; the time is the device's local HH:mm.
        fragment.lastMessage = new MessageModel("image", "", response.getMessage(), "", "",
                fragment.currentUser.getUserName(), new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date()));
        try {
            // Serialised by Gson and re-parsed because the socket emits org.json objects; a parse
            // failure drops the message.
            fragment.socket.emit("sendText", new JSONObject(new Gson().toJson(fragment.lastMessage)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
