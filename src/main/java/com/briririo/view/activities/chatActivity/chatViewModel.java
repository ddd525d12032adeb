package com.briririo.view.activities.chatActivity;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.support.ApiClient;
import app.support.ChatMessage;
import app.support.ChatMessageRequest;
import app.support.MessagesResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the message list and the loading flag for chatActivity, so both outlive configuration
 * changes.
 */
public class chatViewModel extends AndroidViewModel {
    public Context context;
    public MutableLiveData<List<ChatMessage>> masseges;
    public MutableLiveData<Boolean> showLoading ;
    public chatViewModel(Application application) {
        super(application);
        // Keeps the Application, not an activity, so the view model never holds a destroyed
        // screen.
        context=application;
        masseges=new MutableLiveData<>();
        showLoading =new MutableLiveData<>();

    }
    public void CallMassageApi(int id){
        // postValue is used because callbacks may run off the main thread; observers get the
        // values on the main thread.
        showLoading.postValue(true);
        // create object retrofit
        Call<MessagesResponse> call= ApiClient.getClient(context).getMassegById(id);
        //calling to server
        call.enqueue(new Callback<MessagesResponse>() {
            @Override
            public void onResponse (Call<MessagesResponse> call, Response<MessagesResponse> response) {
                // An error status or an empty body clears the loading flag and shows an error.
                showLoading.postValue(false);
                if (response.isSuccessful() && response.body()!= null) {
                    //post messages data from server list<>
                    masseges.postValue(response.body().getData());
                    String result = response.body().getData().toString();
                } else {
                    Toast.makeText(context, "Error, Try Again ", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure (Call<MessagesResponse> call, Throwable t) {
                // Only network or parsing failures reach here; loading is cleared in this case.
                Toast.makeText(context, "Error, Try Again ", Toast.LENGTH_SHORT).show(); showLoading.postValue(false);
            }
        });
    }

    /**
     * Sends one message; a failure or an error status shows an error. The list is not refreshed,
     * so the caller must reload it to show the new message.
     */
    public void SendWebService(String UserName,int videoId,String message,int chatType){
        //contains message and from user
        ChatMessageRequest masage=new ChatMessageRequest(UserName,videoId,message,chatType);
        // Post data to server
        Call<ChatMessageRequest> call= ApiClient.getClient(context).senMassegeId(masage);
        call.enqueue(new Callback<ChatMessageRequest>() {
            @Override
            public void onResponse (Call<ChatMessageRequest> call, Response<ChatMessageRequest> response) {
                if (!response.isSuccessful()) {
                    Toast.makeText(context, "Error, Try Again ", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure (Call<ChatMessageRequest> call, Throwable t) {
                Toast.makeText(context, "Error, Try Again ", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
