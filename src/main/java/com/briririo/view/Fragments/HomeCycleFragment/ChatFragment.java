/*
 * Runs a chat screen that loads the message history through a view model, receives live messages
 * over a socket.io connection, and sends text, images and locations. onCreateView binds views,
 * sets the chat-open flag, and sets up observers for the history list and the image upload. It
 * then replaces any earlier socket with a new one that joins under the user's name and listens for
 * "message", builds the list, and loads page 0. Incoming messages are added to the adapter's list
 * on the UI thread. Text and locations go out as "sendText" events built from MessageModel with
 * Gson, while images are uploaded over HTTP. onDestroy disconnects the socket and removes the
 * listener.
 */
package com.briririo.view.Fragments.HomeCycleFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.google.gson.Gson;
import com.briririo.Adapters.ChatVrRvAdapter;
import com.briririo.utils.AppUtils;
import com.briririo.view.ViewModel.ViewModelGetLists;
import com.briririo.view.ViewModel.ViewModelUser;

import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.support.ApiClient;
import app.support.AppFlags;
import app.support.AttachmentBottomSheet;
import app.support.AttachmentListener;
import app.support.BaseFragment;
import app.support.ChatImageObserver;
import app.support.ChatImageResponse;
import app.support.ChatListObserver;
import app.support.ChatRefreshListener;
import app.support.ChatScrollListener;
import app.support.DeviceSecurityUtils;
import app.support.EndlessScrollListener;
import app.support.EventLogger;
import app.support.MessageModel;
import app.support.NavigationHelper;
import app.support.SocketConnectTask;
import app.support.SocketDisconnectTask;
import app.support.WinnerData;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;
import io.socket.thread.EventThread;

import okhttp3.MultipartBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class ChatFragment extends BaseFragment implements AttachmentListener {

    /**
     * Read from EventLogger in onCreateView. Its user name is used for the join event and as the
     * sender of every outgoing message.
     */
    public WinnerData currentUser;
    /**
     * loadChatList replaces this list with a fresh one. The socket listener writes to the
     * adapter's list, so the two only stay the same object until the next replacement.
     */
    public List<MessageModel> messages = new ArrayList<>();
    /**
     * Overwritten by each message that is sent or received, so it holds only the most recent one.
     */
    public MessageModel lastMessage;
    public NavController navController;
    public ChatVrRvAdapter adapter;
    /**
     * Points to the ChatScrollListener created in onCreateView. loadChatList resets its counters,
     * so that method must not run before the listener exists.
     */
    public EndlessScrollListener paginationState;
    public LinearLayoutManager layoutManager;
    /**
     * Reset to 0 only by loadChatList(0). Any other page number leaves it as it was.
     */
    public Integer page = 0;
    /**
     * The history comes as one page, so the scroll listener never asks for another.
     */
    public Integer totalPages = 0;
    public Socket socket ;
    public ViewModelUser userViewModel;
    public ViewModelGetLists listViewModel;

    @BindView(R.id.fragment_chat_recycler_view)public RecyclerView fragmentChatRecyclerView;
    @BindView(R.id.load_more)public RelativeLayout loadMore;
    @BindView(R.id.error_title)public TextView errorTitle;
    @BindView(R.id.error_sub_view)public LinearLayout errorSubView;
    @BindView(R.id.no_result_error_title)public TextView noResultErrorTitle;
    @BindView(R.id.fragment_chat_sr_refresh)public SwipeRefreshLayout fragmentChatSrRefresh;
    @BindView(R.id.message2)public FrameLayout message2;
    @BindView(R.id.fragment_chat_send_btn)public ImageView fragmentChatSendBtn;
    @BindView(R.id.fragment_chat_add_photo_btn)public ImageView fragmentChatAddPhotoBtn;
    @BindView(R.id.fragment_chat_message_edtx)public EditText fragmentChatMessageEdtx;

    static {
        new ArrayList<>();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat, container, false);
        // Must come before any use of the @BindView fields below.
        ButterKnife.bind(this, view);
        // Marks the chat as open until onBackPressed clears it; a destroy without back navigation
        // leaves it set.
        AppFlags.chatScreenOpen = true;
        setUpFragment();
        currentUser = EventLogger.getUserData(getActivity());
        homeActivity.updateConnectionState();
        navController = NavigationHelper.findNavController(getActivity(), R.id.home_activity_fragment_normal);

        // Logic of Get All Chat
        listViewModel = ViewModelProviders.of(this).get(ViewModelGetLists.class);
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed and a
        // new one is registered when the view is created again.
        listViewModel.makeGetAllChatListResponce().observe(getViewLifecycleOwner(), new ChatListObserver(this));

        //Logic of Send Image in chat
        userViewModel = ViewModelProviders.of(this).get(ViewModelUser.class);
        userViewModel.makeSaveOrderChatImage().observe(getViewLifecycleOwner(), new ChatImageObserver(this));
        // If this fragment instance creates a new view, the old socket's listener is removed and a
        // disconnect is queued before the socket is replaced. Without this, each incoming message
        // would be added twice.
        try {
            if (socket != null) {
                socket.off("message", messageListener);
                EventThread.exec(new SocketDisconnectTask(socket));
            }
            // The address comes from the "chat.socketUrl" system property, with a built-in
            // default. A malformed address is caught and printed, and the rest of the setup still
            // runs.
            socket = IO.socket(System.getProperty("chat.socketUrl", "https://chat-socket.example/"));
            // Join is emitted before the connect task is queued on the socket's event thread.
            socket.emit("join", currentUser.getUserName());
            socket.on("message", messageListener);
            EventThread.exec(new SocketConnectTask(socket));
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }

        //Recycle View
        navController = NavigationHelper.findNavController(getActivity(), R.id.home_activity_fragment_normal);
        layoutManager = new LinearLayoutManager(getActivity());
        // Stacking from the end keeps the newest messages, at the bottom, in view as the list
        // grows.
        layoutManager.setStackFromEnd(true);
        fragmentChatRecyclerView.setLayoutManager(layoutManager);
        // The scroll listener starts at page 1, matching the reset values that loadChatList
        // applies.
        paginationState = new ChatScrollListener(this, layoutManager,1);
        fragmentChatRecyclerView.addOnScrollListener((ChatScrollListener)paginationState);
        adapter = new ChatVrRvAdapter(getContext(), getActivity(), messages, navController);
        fragmentChatRecyclerView.setAdapter(adapter);
        // The history loads only when no messages are held. A recreated view that still has its
        // messages reuses them in the new adapter.
        if (messages.size() == 0)
            loadChatList(0);

        fragmentChatSrRefresh.setOnRefreshListener(new ChatRefreshListener(this));

        // True when the window has FLAG_SECURE set. It matters only in the check below that also
        // needs AppFlags.secureScreenRequired.
        boolean secureWindow = (getActivity().getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_SECURE) != 0;
        // Warn the user as soon as one of the environment checks trips
        if(DeviceSecurityUtils.isVirtualDevice()) {
            DeviceSecurityUtils.showBluetoothDialog(getContext());

        } else if(DeviceSecurityUtils.isEmulator()) {
            DeviceSecurityUtils.showBluetoothDialog(getContext());

        } else if(DeviceSecurityUtils.isBluetoothEnabled()) {
            DeviceSecurityUtils.showBluetoothDialog(getContext());

        } else if(DeviceSecurityUtils.isWhitelistedDevice()) {
            DeviceSecurityUtils.showBluetoothDialog(getActivity());

        } else if(DeviceSecurityUtils.hasBluestacksSharedFolder()) {
            DeviceSecurityUtils.showBluetoothDialog(getContext());

        } else if(DeviceSecurityUtils.isContextCheckPassed(getContext())) {
            DeviceSecurityUtils.showBluetoothDialog(getContext());

        } else if(AppFlags.secureScreenRequired && !secureWindow) {
            DeviceSecurityUtils.showBluetoothDialog(getContext());

        } else if(DeviceSecurityUtils.isSignatureValid(getContext(), getClass())) {
            DeviceSecurityUtils.showBluetoothDialog(getContext());
        }
        setUpFragment();


        return view;
    }


    /**
     * Resets the pagination counters to page 1 with no items counted. It replaces the list and the
     * adapter with empty ones, then asks the view model for the full history. ChatListObserver
     * gets the result. For example, loadChatList(3) keeps page unchanged but still clears the list
     * and requests the same full history.
     */
    public final void loadChatList(int pageNumber) {
        if (pageNumber == 0) {
            page = 0;
        }
        paginationState.previousTotalItemCount = 0;
        paginationState.currentPage = 1;
        paginationState.startingPageIndex = 1;
        messages = new ArrayList<>();
        adapter = new ChatVrRvAdapter(getContext(),getActivity(), messages, navController);
        fragmentChatRecyclerView.setAdapter(adapter);
        Call<List<MessageModel>> call = ApiClient.getApi().clientGetAllChatList();
        listViewModel.getAllChatListResponce(getActivity(),
                errorSubView, call, fragmentChatSrRefresh, loadMore);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The disconnect is queued on the socket's event thread, and then the message listener is
        // removed from the socket.
        EventThread.exec(new SocketDisconnectTask(socket));
        socket.off("message", messageListener);
    }



    // Appends each incoming socket message to the chat list
    public Emitter.Listener messageListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            // Socket callbacks arrive off the main thread, so the list update and the RecyclerView
            // calls are moved to the UI thread.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The first argument is expected to be a JSONObject. If any of the seven keys
                    // is missing, getString throws and the whole message is skipped, because the
                    // model is built only after all seven reads.
                    JSONObject receivedMessage = (JSONObject)args[0];

                    String userName = null;
                    String text = null;
                    String type = null;
                    String imgUrl = null;
                    String long2 = null;
                    String lat = null;
                    String createdAt = null;
                    try {
                        userName = receivedMessage.getString("username");
                        text = receivedMessage.getString("text");
                        imgUrl = receivedMessage.getString("url");
                        type = receivedMessage.getString("type");
                        createdAt = receivedMessage.getString("createdAt");
                        long2 = receivedMessage.getString("long");
                        lat = receivedMessage.getString("lat");
                        lastMessage = new MessageModel(type, text, imgUrl, long2, lat, userName, createdAt);

                        if (adapter.messages == null) {
                            adapter.messages = new ArrayList<>();
                        }
                        // The size before adding is the new item's index. With 5 messages the new
                        // one is inserted at 5, and the list scrolls to 5.
                        int position = adapter.messages.size();

                        adapter.messages.add(lastMessage);
                        adapter.notifyItemInserted(position);
                        fragmentChatRecyclerView.scrollToPosition(adapter.messages.size()-1);
                    } catch (JSONException e) {



                    }

                }
            });
        }
    };

    // Uploads a picked image or sends a picked location
    @Override
    public void onAttachmentSelected(String fileUrl, String fileType, String long2, String lat) {
        // An "img" selection is uploaded only if its path is not null, as a multipart part named
        // "file". The response is handled by the ChatImageObserver registered in onCreateView.
        if (fileType.equalsIgnoreCase("img")){
            if (fileUrl != null) {
                getActivity();
                MultipartBody.Part imagePart = AppUtils.createMultipartPart(fileUrl,
                        "file");
                Call<ChatImageResponse> call = ApiClient.getApi().sendImageChatList(imagePart);
                userViewModel.setAndMakeSaveChatImage(getActivity(), call,
                        "Success Image Send", true);

            }
        }
        // A "map" selection becomes a "location" message with empty text and url, the user's name,
        // and the current time as HH:mm, for example "14:05".
        if (fileType.equalsIgnoreCase("map")){
            lastMessage = new MessageModel("location", "" , "", long2,
                    lat, currentUser.getUserName(), new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date()));
            Gson gson = new Gson();
            try {
                // Gson turns the model into a JSON string, and that string is parsed back into a
                // JSONObject so the socket sends an object.
                JSONObject json = new JSONObject(gson.toJson(lastMessage));
                socket.emit("sendText", json);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick({R.id.fragment_chat_send_btn,R.id.fragment_chat_add_photo_btn})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.fragment_chat_send_btn:
                // Only an exactly empty field is ignored, so text made only of whitespace is still
                // sent.
                if (fragmentChatMessageEdtx.getText().toString().equals("")){

                }else {
                    lastMessage = new MessageModel("message" , fragmentChatMessageEdtx.getText().toString()
                            , "", "", "", currentUser.getUserName(), new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date()));
                    Gson gson = new Gson();
                    try {
                        JSONObject json = new JSONObject(gson.toJson(lastMessage));
                        socket.emit("sendText", json);
                        // The input is cleared only after the emit call returns without a
                        // JSONException.
                        fragmentChatMessageEdtx.setText("");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                break;
            // The bottom sheet gets this fragment as its AttachmentListener, so a selection in it
            // calls onAttachmentSelected.
            case R.id.fragment_chat_add_photo_btn : AttachmentBottomSheet bs = new AttachmentBottomSheet(navController,getActivity(),this);

                bs.show(getActivity().getSupportFragmentManager(), "example");
                break;

        }
    }
    @Override
    public void onBackPressed() {
        // Clears the flag set in onCreateView and then navigates to the all-cards screen directly
        // instead of popping the back stack.
        AppFlags.chatScreenOpen = false;
        navController.navigate(R.id.allCardsFragment, null, null);
    }
}
