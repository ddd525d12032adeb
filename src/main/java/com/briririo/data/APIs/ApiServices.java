/*
 * Retrofit declaration of the chat endpoints: a multipart image upload that returns a
 * ChatImageResponse, and a GET returning all chat messages.
 */
package com.briririo.data.APIs;

import java.util.List;

import app.support.ChatImageResponse;
import app.support.MessageModel;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiServices {
    @Multipart
    @POST("api/chat/sendimg")
    Call<ChatImageResponse> sendImageChatList(@Part MultipartBody.Part file);
    @GET("api/chat/messages")
    Call<List<MessageModel>> clientGetAllChatList();
}
