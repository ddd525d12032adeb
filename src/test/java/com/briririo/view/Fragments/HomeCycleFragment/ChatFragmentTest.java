package com.briririo.view.Fragments.HomeCycleFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.briririo.Adapters.ChatVrRvAdapter;
import com.briririo.view.activities.homeCycle.HomeCycleActivity;
import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.support.AttachmentBottomSheet;
import app.support.LastLocationListener;
import io.socket.client.IO;
import io.socket.client.Socket;
import stubs.chatserver.ChatServer;
import testsupport.Host;
import testsupport.StandIns;

/** J23 group chat and J24 chat location map, begun from the home shell as the splash starts it. */
@RunWith(RobolectricTestRunner.class)
public class ChatFragmentTest {
    /**
     * One account is shared by all tests, so chat history builds up across them; assertions count
     * from a before value instead of from zero.
     */
    static final String ME = StandIns.STUDENT;
    static ChatServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ChatServer.start();
        System.setProperty("chat.apiUrl", server.httpUrl());
        System.setProperty("chat.mediaUrl", server.httpUrl());
        System.setProperty("chat.socketUrl", server.socketUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    ActivityController<HomeCycleActivity> home;

    /** Signed in with the profile stored, home started, then the destination opened as the app does. */
    <T> T open(int destination, Bundle args) throws Exception {
        // The stored UserName is the name that own messages carry, which the first test checks on
        // the receiving side.
        StandIns.signIn(ME, StandIns.STUDENT_PASSWORD);
        RuntimeEnvironment.getApplication().getSharedPreferences("Sofra", Context.MODE_PRIVATE).edit()
                .putString("USER_DATA", "{\"UserName\":\"" + ME + "\"}").commit();
        Host.install();
        home = Robolectric.buildActivity(HomeCycleActivity.class).setup();
        Navigation.findNavController(home.get(), R.id.home_activity_fragment_normal).navigate(destination, args);
        // Runs the navigation's queued work so that shown finds the new fragment.
        shadowOf(Looper.getMainLooper()).idle();
        return shown();
    }

    @SuppressWarnings("unchecked")
    <T> T shown() {
        NavHostFragment host = (NavHostFragment) home.get().getSupportFragmentManager()
                .findFragmentById(R.id.home_activity_fragment_normal);
        // Unchecked cast to the caller's type; a wrong type fails with ClassCastException where
        // the result is assigned.
        return (T) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 100 rounds of 100 ms, about ten seconds; the final assert turns a timeout into a
        // test failure.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The chat opened from home, once its history is loaded and its socket connected. */
    ChatFragment openChat() throws Exception {
        ChatFragment chat = open(R.id.chatFragment2, null);
        // The server's message count is the expected history length, read before waiting.
        int kept = server.messages.size();
        waitFor(() -> chat.socket.connected() && chat.adapter.messages.size() == kept);
        return chat;
    }

    static Socket other(String name, BlockingQueue<JSONObject> got) throws Exception {
        Socket socket = IO.socket(server.socketUrl());
        // Join is emitted and the listener added before connect, so no message sent after joining
        // is missed.
        socket.emit("join", name);
        socket.on("message", args -> got.add((JSONObject) args[0]));
        socket.connect();
        return socket;
    }

    @Test
    public void twoClientsExchangeMessagesAndHistoryComesBackAfterReconnect() throws Exception {
        ChatFragment chat = openChat();
        int before = chat.adapter.messages.size();
        BlockingQueue<JSONObject> bobGot = new LinkedBlockingQueue<>();
        Socket bob = other("bob", bobGot);
        waitFor(() -> server.joined(ME) && server.joined("bob"));

        chat.fragmentChatMessageEdtx.setText("hello from me");
        chat.fragmentChatSendBtn.performClick();
        // Waits up to ten seconds; a null result fails at getString.
        JSONObject got = bobGot.poll(10, TimeUnit.SECONDS);
        assertEquals("hello from me", got.getString("text"));
        assertEquals(ME, got.getString("username"));
        // Sending clears the input.
        assertEquals("", chat.fragmentChatMessageEdtx.getText().toString());

        bob.emit("sendText", new JSONObject("{\"type\":\"message\",\"text\":\"hi there\",\"url\":\"\","
                + "\"lat\":\"\",\"long\":\"\",\"username\":\"bob\"}"));
        // Two new rows: the own message echoed back, then the other user's.
        waitFor(() -> chat.adapter.messages.size() == before + 2);
        assertEquals("hi there", chat.adapter.messages.get(before + 1).getText());
        // View type 1 is an own text and type 2 an incoming text.
        assertEquals(1, chat.adapter.getItemViewType(before)); // own text
        assertEquals(2, chat.adapter.getItemViewType(before + 1)); // incoming text
        bob.disconnect();

        // The home shell is destroyed and rebuilt, so the list can only come from the history the
        // server kept.
        home.pause().stop().destroy();
        ChatFragment again = openChat();
        int kept = again.adapter.messages.size();
        assertEquals(before + 2, kept);
        assertEquals("hello from me", again.adapter.messages.get(kept - 2).getText());
        assertEquals("hi there", again.adapter.messages.get(kept - 1).getText());
    }

    @Test
    public void attachedImageIsUploadedAndSentToTheRoom() throws Exception {
        ChatFragment chat = openChat();
        int before = chat.adapter.messages.size();
        File picture = File.createTempFile("picture", ".jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});

        // Passes the file path with kind "img"; the two empty strings are left blank for an image.
        chat.onAttachmentSelected(picture.getPath(), "img", "", "");
        waitFor(() -> chat.adapter.messages.size() == before + 1);
        assertEquals(5, chat.adapter.getItemViewType(before)); // own image
        String url = chat.adapter.messages.get(before).getUrl();
        // The server stores the uploaded bytes under the message's URL; three bytes were written.
        assertEquals(3, server.images.get(url).length);

        chat.getView().findViewById(R.id.fragment_chat_add_photo_btn).performClick();
        Host.idle(300);
        Host.turn(home, AttachmentBottomSheet.class);
    }

    @Test
    public void aLocationInTheChatOpensTheMapThere() throws Exception {
        // Granted before the chat opens, so the map finds the permission already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ChatFragment chat = openChat();
        int before = chat.adapter.messages.size();
        Socket bob = other("bob", new LinkedBlockingQueue<>());
        waitFor(() -> server.joined(ME) && server.joined("bob"));
        bob.emit("sendText", new JSONObject("{\"type\":\"location\",\"text\":\"\",\"url\":\"\","
                + "\"lat\":\"30.05\",\"long\":\"31.23\",\"username\":\"bob\"}"));
        waitFor(() -> chat.adapter.messages.size() == before + 1);
        bob.disconnect();

        RecyclerView list = chat.fragmentChatRecyclerView;
        // The list gets a layout so holders exist for findViewHolderForAdapterPosition.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // An incoming location is shown in the incoming-image holder; tapping its image opens the
        // map.
        ChatVrRvAdapter.InImageViewHolder row = (ChatVrRvAdapter.InImageViewHolder) list.findViewHolderForAdapterPosition(before);
        row.imageIncomingIncomingImg.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ChatAndServiceTraceMapFragment map = shown();
        assertTrue(map.locationPermissionGranted);
        assertNotNull(map.getChildFragmentManager().findFragmentById(R.id.fragment_services_trace_and_chat_mab_map));

        // The location service's part, which cannot run here: it answers that no last device
        // location is known, and the map takes the message's position.
        new LastLocationListener(map).onComplete(Tasks.forResult(null));
        assertEquals(new LatLng(30.05, 31.23), map.userLocation);
    }
}
