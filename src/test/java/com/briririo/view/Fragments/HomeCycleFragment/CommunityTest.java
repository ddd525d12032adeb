package com.briririo.view.Fragments.HomeCycleFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.briririo.view.activities.homeCycle.HomeCycleActivity;
import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import com.google.gson.JsonParser;

import testsupport.Host;
import testsupport.StandIns;

@RunWith(RobolectricTestRunner.class)
public class CommunityTest {

    /** Signs in and keeps the profile as USER_DATA, as the sign-in screen's profile fetch does. */
    private static HomeCycleActivity home(String email, String password) throws Exception {
        String token = StandIns.signIn(email, password);
        HttpURLConnection c = (HttpURLConnection) new URL(StandIns.app().url() + "api/User/GetProfile").openConnection();
        c.setRequestProperty("Authorization", "Bearer " + token);
        String body = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next();
        RuntimeEnvironment.getApplication().getSharedPreferences("Sofra", Context.MODE_PRIVATE).edit()
                .putString("USER_DATA", JsonParser.parseString(body).getAsJsonObject().get("Response").toString()).commit();
        Host.install();
        HomeCycleActivity activity = Robolectric.buildActivity(HomeCycleActivity.class).setup().get();
        Host.idle(1000);
        return activity;
    }

    private static Fragment open(HomeCycleActivity activity, int destination, Bundle args) throws Exception {
        Navigation.findNavController(activity, R.id.home_activity_fragment_normal).navigate(destination, args);
        Host.idle(2000);
        return activity.getSupportFragmentManager().findFragmentById(R.id.home_activity_fragment_normal)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void postsScreenListsTheAcceptedPostsOnly() throws Exception {
        HomeCycleActivity activity = home(StandIns.STUDENT, StandIns.STUDENT_PASSWORD);
        AllPostsFragment posts = (AllPostsFragment) open(activity, R.id.allCardsFragment, null);
        assertTrue(posts.acceptedPosts.size() >= 2);
    }
}
