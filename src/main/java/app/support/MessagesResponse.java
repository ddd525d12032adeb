package app.support;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MessagesResponse extends BaseResponse {
    /**
     * The messages come in the envelope's Response field; it stays null if absent.
     */
    @SerializedName("Response")
    private List<ChatMessage> data;

    public List<ChatMessage> getData() {
        return data;
    }
}
