package com.briririo.view.Fragments.HomeCycleFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import org.robolectric.RuntimeEnvironment;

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
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.support.LastLocationListener;
import io.socket.client.IO;
import io.socket.client.Socket;
import stubs.chatserver.ChatServer;

/** J23 group chat and J24 chat location map, begun from the home shell as the splash starts it. */
@RunWith(RobolectricTestRunner.class)
public class ChatFragmentTest {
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

    Fragment open(int destination, Bundle args) {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("Sofra", Context.MODE_PRIVATE).edit()
                .putString("USER_DATA", "{\"UserName\":\"ann\"}").commit();
        home = Robolectric.buildActivity(HomeCycleActivity.class).setup();
        Navigation.findNavController(home.get(), R.id.home_activity_fragment_normal).navigate(destination, args);
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) home.get().getSupportFragmentManager()
                .findFragmentById(R.id.home_activity_fragment_normal);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void twoClientsExchangeMessagesAndHistoryComesBackAfterReconnect() throws Exception {
        ChatFragment chat = (ChatFragment) open(R.id.chatFragment2, null);
        BlockingQueue<JSONObject> bobGot = new LinkedBlockingQueue<>();
        Socket bob = IO.socket(server.socketUrl());
        bob.emit("join", "bob");
        bob.on("message", args -> bobGot.add((JSONObject) args[0]));
        bob.connect();
        waitFor(() -> bob.connected() && chat.socket.connected());

        chat.fragmentChatMessageEdtx.setText("hello from ann");
        chat.fragmentChatSendBtn.performClick();
        JSONObject got = bobGot.poll(10, TimeUnit.SECONDS);
        assertEquals("hello from ann", got.getString("text"));
        assertEquals("ann", got.getString("username"));

        bob.emit("sendText", new JSONObject("{\"type\":\"message\",\"text\":\"hi ann\",\"url\":\"\","
                + "\"lat\":\"\",\"long\":\"\",\"username\":\"bob\"}"));
        waitFor(() -> chat.adapter.messages.size() == 2);
        assertEquals("hi ann", chat.adapter.messages.get(1).getText());
        assertEquals(2, chat.adapter.getItemViewType(1)); // incoming text
        assertEquals(1, chat.adapter.getItemViewType(0)); // own text
        bob.disconnect();

        home.pause().stop().destroy();
        ChatFragment again = (ChatFragment) open(R.id.chatFragment2, null);
        waitFor(() -> again.adapter.messages.size() == 2);
        assertEquals("hello from ann", again.adapter.messages.get(0).getText());
        assertEquals("hi ann", again.adapter.messages.get(1).getText());
    }

    @Test
    public void chatLocationOpensTheMapAtTheMessagePosition() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Bundle args = new Bundle();
        args.putString("ServiceTraceOrChat", "chat");
        args.putString("MentainanceLatutute", "30.05");
        args.putString("MentainanceLangtute", "31.23");
        ChatAndServiceTraceMapFragment map = (ChatAndServiceTraceMapFragment) open(R.id.chatAndServiceTraceMapFragment, args);
        assertTrue(map.locationPermissionGranted);
        assertNotNull(map.getChildFragmentManager().findFragmentById(R.id.fragment_services_trace_and_chat_mab_map));

        new LastLocationListener(map).onComplete(Tasks.forResult(null));
        assertEquals(new LatLng(30.05, 31.23), map.userLocation);
    }
}
