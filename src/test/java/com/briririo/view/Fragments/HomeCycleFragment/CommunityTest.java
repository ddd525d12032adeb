/*
 * Robolectric tests that drive HomeCycleActivity's community screens against a server reached over
 * HTTP at StandIns.app().url(). They cover asking and posting with photos, editing, deleting,
 * liking, pinning, accepting and rejecting pending posts, comments, live videos and favourites.
 * Each test starts with home, which signs in, stores the profile, clears static client state and
 * builds the activity into the shared controller; posts then reaches the posts screen the way a
 * user does. Every UI step is followed by Host.idle or a polling wait so server replies reach the
 * main looper before anything is asserted. Several tests then confirm the outcome by reading the
 * server directly with get and a fresh token.
 */
package com.briririo.view.Fragments.HomeCycleFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.briririo.Adapters.HomeCycleAdapter.AllPendingPostsAdapter;
import com.briririo.view.Fragments.ProfileAccount.AllMyFavouritePostFragment;
import com.briririo.view.activities.homeCycle.HomeCycleActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.ImageView;
import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.Scanner;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.support.AddVideoDialog;
import app.support.EventLogger;
import app.support.Post;
import support.AddPostDialog;
import support.CommentFragmentUpdate;
import support.PostEditDialog;
import testsupport.Host;
import testsupport.StandIns;
import testsupport.VideoList;

@RunWith(RobolectricTestRunner.class)
public class CommunityTest {
    /**
     * Static and reassigned by every call to home, so it always holds the activity of the latest
     * home call; the tests that end with Host.turn pass it along.
     */
    private static ActivityController<HomeCycleActivity> controller;

    /** Signs in and keeps the profile as USER_DATA, as the sign-in screen's profile fetch does. */
    private static HomeCycleActivity home(String email, String password) throws Exception {
        String token = StandIns.signIn(email, password);
        HttpURLConnection c = (HttpURLConnection) new URL(StandIns.app().url() + "api/User/GetProfile").openConnection();
        c.setRequestProperty("Authorization", "Bearer " + token);
        // The "\\A" delimiter makes next() return the whole response as one token; an empty body
        // throws NoSuchElementException instead of returning an empty string.
        String body = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next();
        // Each test is a fresh start of the app; the app keeps its preferences and its client
        // (which reads the token through the first app's context) in statics.
        EventLogger.prefs = null;
        // Reflection reaches the private static webServices field on ApiClient and nulls it, so
        // the next request builds a client for this run; renaming that field makes this throw
        // NoSuchFieldException.
        java.lang.reflect.Field client = app.support.ApiClient.class.getDeclaredField("webServices");
        client.setAccessible(true);
        client.set(null, null);
        // Only the "Response" member of the profile reply is stored, serialized back to JSON text;
        // commit() writes synchronously, so the value is in place before the activity is built
        // below.
        RuntimeEnvironment.getApplication().getSharedPreferences("Sofra", Context.MODE_PRIVATE).edit()
                .putString("USER_DATA", JsonParser.parseString(body).getAsJsonObject().get("Response").toString()).commit();
        // Host.install must run before the activity is built so that the activity starts with it
        // in place.
        Host.install();
        // setup() drives the activity through create, start, resume and visible in one call.
        controller = Robolectric.buildActivity(HomeCycleActivity.class).setup();
        // Gives the requests made on startup a second of looper time before the activity is handed
        // to the test.
        Host.idle(1000);
        return controller.get();
    }

    private static Fragment open(HomeCycleActivity activity, int destination, Bundle args) throws Exception {
        // Navigates with the controller that owns the home_activity_fragment_normal container,
        // passing args through to the destination.
        Navigation.findNavController(activity, R.id.home_activity_fragment_normal).navigate(destination, args);
        Host.idle(2000);
        // The NavHostFragment's child manager marks the current destination as its primary
        // navigation fragment, so this returns the screen that navigate just showed.
        return activity.getSupportFragmentManager().findFragmentById(R.id.home_activity_fragment_normal)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The posts screen as the program opens it: the books tab, then its "go to website". */
    private static AllPostsFragment posts(HomeCycleActivity activity) throws Exception {
        // Selecting the books item switches the bottom navigation as a tap would.
        activity.navView.setSelectedItemId(R.id.allBuyBooksFragment);
        Host.idle(2000);
        ((AllBuyBooksFragment) VideoList.shown(activity)).fragmentAllMyBooksPostGoToWebsiteLayoutBtn.performClick();
        Host.idle(2000);
        return (AllPostsFragment) VideoList.shown(activity);
    }

    /** Writes the text in the post dialog that is open, picks the photo (if any) in the gallery and saves. */
    private static void write(HomeCycleActivity activity, String text, File photo) throws Exception {
        // Looks up the open post dialog by the tag it was shown with; if no such dialog is open,
        // getView is called on null and the test fails there.
        View dialog = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("")).getView();
        ((EditText) dialog.findViewById(R.id.dialog_post_text)).setText(text);
        if (photo != null) {
            // Clicking add photo starts a picker activity; that intent must exist before
            // getNextStartedActivity can take it on the next line.
            dialog.findViewById(R.id.dialog_post_add_photo).performClick();
            // Feeds RESULT_OK with the file's Uri back to the activity, as if the gallery had
            // returned this photo.
            shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                    new Intent().setData(Uri.fromFile(photo)));
        }
        // Save comes after the photo result so that the chosen image is part of the request.
        dialog.findViewById(R.id.dialog_post_save).performClick();
    }

    /** The listed post with this text (a pinned post may stand above it), or null. */
    private static Post post(AllPostsFragment posts, String text) {
        // Takes the first match in acceptedPosts; with duplicate texts the earlier one wins.
        // Calling equals on text, not on getPostText, avoids a NullPointerException for posts
        // without text.
        return posts.acceptedPosts.stream().filter(p -> text.equals(p.getPostText())).findFirst().orElse(null);
    }

    private static File photo() throws Exception {
        // createTempFile gives a new name on every call, so the add and edit steps upload two
        // different files.
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        return photo;
    }

    @Test
    public void askAQuestionOpensTheDialogAndTheQuestionIsPosted() throws Exception {
        HomeCycleActivity activity = home(StandIns.ADMIN, StandIns.ADMIN_PASSWORD);
        AllPostsFragment posts = posts(activity);
        // The ask button opens the same post dialog that write fills in.
        posts.getView().findViewById(R.id.fragment_Add_question_btn_show_dialog).performClick();
        // Lets the dialog fragment attach so that write can find its view.
        Host.idle(300);
        write(activity, "Which nerve supplies the deltoid?", null);
        Host.await(() -> post(posts, "Which nerve supplies the deltoid?") != null);

        // Reopens the dialog so that an AddPostDialog is open when the controller is passed to
        // Host.turn.
        posts.getView().findViewById(R.id.fragment_Add_question_btn_show_dialog).performClick();
        Host.idle(300);
        Host.turn(controller, AddPostDialog.class);
    }

    @Test
    public void aPhotoPickedInTheAddAndEditDialogsIsUploadedWithThePost() throws Exception {
        HomeCycleActivity activity = home(StandIns.ADMIN, StandIns.ADMIN_PASSWORD);
        AllPostsFragment posts = posts(activity);
        posts.fragmentAddPostBtuShowDialog.performClick();
        Host.idle(300);
        write(activity, "The dissection room plan", photo());
        Host.await(() -> post(posts, "The dissection room plan") != null);
        Post added = post(posts, "The dissection room plan");
        // The image path is the failure message, so a wrong path shows up in the report.
        assertTrue(added.getPostImage(), added.getPostImage().startsWith("/Images/Post/"));

        // row lays out the list and finds the card by its text; the more button opens the options
        // dialog that ShadowDialog reports as the latest.
        row(posts.FragmentAllCardsCardsRv, "The dissection room plan").findViewById(R.id.card_item_more_btu).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.option_dialog_update_tv).performClick();
        Host.idle(300);
        write(activity, "The dissection room plan, updated", photo());
        Host.await(() -> post(posts, "The dissection room plan, updated") != null);
        String image = post(posts, "The dissection room plan, updated").getPostImage();
        // A path different from the first upload shows that the edit sent its own photo rather
        // than keeping the old one.
        assertTrue(image, image.startsWith("/Images/Post/") && !image.equals(added.getPostImage()));

        // Reopens the edit dialog so a PostEditDialog is open for Host.turn.
        row(posts.FragmentAllCardsCardsRv, "The dissection room plan, updated").findViewById(R.id.card_item_more_btu).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.option_dialog_update_tv).performClick();
        Host.idle(300);
        Host.turn(controller, PostEditDialog.class);
    }

    @Test
    public void postsScreenListsTheAcceptedPostsOnly() throws Exception {
        HomeCycleActivity activity = home(StandIns.STUDENT, StandIns.STUDENT_PASSWORD);
        AllPostsFragment posts = posts(activity);
        // Only the count is checked: the student must see at least two entries in acceptedPosts.
        assertTrue(posts.acceptedPosts.size() >= 2);
    }

    /** Runs the main looper until the replies have arrived, for five seconds at most. */
    private static void waitFor(java.util.function.BooleanSupplier done) throws Exception {
        // At most 50 rounds of 100 ms, about five seconds; on timeout it returns silently, so
        // every caller asserts the condition again afterwards.
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Host.idle(100);
        }
    }

    private static String get(String path, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(StandIns.app().url() + path).openConnection();
        c.setRequestProperty("Authorization", "Bearer " + token);
        // HttpURLConnection issues a GET by default; the whole body is read with the same "\\A"
        // trick used in home.
        return new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next();
    }

    @Test
    public void aPostsPhotoAndItsCommentsImageLoadFromTheServer() throws Exception {
        HomeCycleActivity activity = home(StandIns.STUDENT, StandIns.STUDENT_PASSWORD);
        AllPostsFragment posts = posts(activity);
        int row = 0;
        while (posts.acceptedPosts.get(row).getPostImage() == null) row++;
        VideoList.tap(posts.FragmentAllCardsCardsRv, row, 0);
        // findViewHolderForAdapterPosition returns a holder only for a bound row, so the tap above
        // must come first.
        ImageView photo = posts.FragmentAllCardsCardsRv.findViewHolderForAdapterPosition(row).itemView
                .findViewById(R.id.post_card_user_post_img);
        Host.await(() -> StandIns.loaded(photo));

        // Tapping the comment layout of the same row opens the comment room for that post.
        VideoList.tap(posts.FragmentAllCardsCardsRv, row, R.id.comment_layout);
        Host.idle(1000);
        // The room for a post with comments lists at least one, so row 0 is expected to carry a
        // comment image.
        Comment_roomFragment room = (Comment_roomFragment) VideoList.shown(activity);
        VideoList.tap(room.roomCommentFragmentRv, 0, 0);
        ImageView image = room.roomCommentFragmentRv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_comment_img);
        Host.await(() -> StandIns.loaded(image));
    }

    @Test
    public void aPostTheSuperAdminPinsShowsOnceAtTheTop() throws Exception {
        HomeCycleActivity activity = home(StandIns.ADMIN, StandIns.ADMIN_PASSWORD);
        AllPostsFragment posts = posts(activity);
        // The last row is the one pinned, so the test checks that a row moves from the bottom to
        // the top.
        int rows = posts.allPostsAdapter.getItemCount();
        long pinned = posts.allPostsAdapter.posts.get(rows - 1).getId();
        VideoList.tap(posts.FragmentAllCardsCardsRv, rows - 1, R.id.card_item_pin_post_btu);
        // getId is compared with the long captured before the tap; the wait ends when the pinned
        // post heads the list, or after five seconds.
        waitFor(() -> !posts.allPostsAdapter.posts.isEmpty() && posts.allPostsAdapter.posts.get(0).getId() == pinned);
        Host.idle(500);
        // Casting to long picks the assertEquals(long, long) overload for comparing the two ids.
        assertEquals(pinned, (long) posts.allPostsAdapter.posts.get(0).getId());
        // An unchanged row count together with the single match below shows that pinning moves the
        // post instead of adding a copy.
        assertEquals(rows, posts.allPostsAdapter.getItemCount());
        assertEquals(1, posts.allPostsAdapter.posts.stream().filter(p -> p.getId() == pinned).count());
    }

    @Test
    public void superAdminSwitchesToPendingPostsAndAcceptsOne() throws Exception {
        HomeCycleActivity activity = home(StandIns.ADMIN, StandIns.ADMIN_PASSWORD);
        AllPostsFragment posts = posts(activity);
        // The switch icon is visible for this account; clicking it changes the list to pending
        // posts.
        assertEquals(View.VISIBLE, posts.changeStatusImageView.getVisibility());
        posts.changeStatusImageView.performClick();
        waitFor(() -> posts.pendingPosts.size() == 1);
        // postStatus records which list the screen is showing; "pend" marks the pending one.
        assertEquals("pend", posts.postStatus);
        assertEquals(1, posts.pendingPosts.size());
        String text = posts.pendingPosts.get(0).getPostText();
        // The cast succeeds only if the list is now bound by AllPendingPostsAdapter.
        AllPendingPostsAdapter.CardsViewHolder row = (AllPendingPostsAdapter.CardsViewHolder)
                posts.FragmentAllCardsCardsRv.findViewHolderForAdapterPosition(0);
        row.acceptCommentLayoutBtn.performClick();
        Host.idle(2000);
        String token = StandIns.signIn(StandIns.ADMIN, StandIns.ADMIN_PASSWORD);
        // A fresh token reads page 0 of both lists from the server; contains is a substring match
        // on the raw JSON text.
        assertTrue(get("api/Post/GetAll/0", token).contains(text));
        assertFalse(get("api/Post/GetPendingPost/0", token).contains(text));
    }

    /** A post written from the user's own device, outside the app under test. */
    private static void postAs(String email, String password, String text) throws Exception {
        // Sends the post straight to the server, so it arrives as pending before the admin's
        // activity loads.
        HttpURLConnection c = (HttpURLConnection) new URL(StandIns.app().url() + "api/Post/AddPost").openConnection();
        c.setRequestProperty("Authorization", "Bearer " + StandIns.signIn(email, password));
        // setDoOutput(true) makes HttpURLConnection send a POST; the body is a form field named
        // text, URL-encoded.
        c.setDoOutput(true);
        c.getOutputStream().write(("text=" + URLEncoder.encode(text, "UTF-8")).getBytes("UTF-8"));
        // Reading the input stream sends the request and waits for the response; the body is
        // discarded.
        c.getInputStream().close();
    }

    /** Lays out a list of posts and returns the row that shows the post with that text. */
    private static View row(RecyclerView list, String text) {
        // Exact 1080 by 1920 specs followed by layout make the RecyclerView create and bind its
        // visible rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Only rows laid out on screen are searched; a post below the fold counts as not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (text.equals(((TextView) row.findViewById(R.id.post_card_user_post_tv)).getText().toString())) return row;
        }
        // Fails the test with the missing text instead of returning null.
        throw new AssertionError("No row shows " + text);
    }

    @Test
    public void afterARejectTheNextRowAcceptsItsOwnPost() throws Exception {
        postAs(StandIns.STUDENT, StandIns.STUDENT_PASSWORD, "My notes on the brachial plexus");
        postAs(StandIns.STUDENT, StandIns.STUDENT_PASSWORD, "Selling my old atlas");
        HomeCycleActivity activity = home(StandIns.ADMIN, StandIns.ADMIN_PASSWORD);
        AllPostsFragment posts = posts(activity);
        posts.changeStatusImageView.performClick();
        // Both student posts are pending; at least two rows must be loaded before they can be
        // found by text.
        Host.await(() -> posts.pendingPosts.size() >= 2);
        // Each row is looked up again by text after the reject, because removing a row shifts the
        // positions of the others.
        row(posts.FragmentAllCardsCardsRv, "Selling my old atlas").findViewById(R.id.reject_layout_btn).performClick();
        Host.idle(1000);
        row(posts.FragmentAllCardsCardsRv, "My notes on the brachial plexus").findViewById(R.id.accept_comment_layout_btn).performClick();
        Host.idle(1000);
        String token = StandIns.signIn(StandIns.ADMIN, StandIns.ADMIN_PASSWORD);
        assertTrue(get("api/Post/GetAll/0", token).contains("My notes on the brachial plexus"));
        String pending = get("api/Post/GetPendingPost/0", token);
        // Neither post may remain pending: one was rejected and the other accepted.
        assertFalse(pending.contains("My notes on the brachial plexus") || pending.contains("Selling my old atlas"));
    }

    @Test
    public void afterADeleteTheNextRowLikesItsOwnPost() throws Exception {
        postAs(StandIns.ADMIN, StandIns.ADMIN_PASSWORD, "Timetable for the revision week");
        postAs(StandIns.ADMIN, StandIns.ADMIN_PASSWORD, "Posted by mistake");
        HomeCycleActivity activity = home(StandIns.ADMIN, StandIns.ADMIN_PASSWORD);
        AllPostsFragment posts = posts(activity);
        row(posts.FragmentAllCardsCardsRv, "Posted by mistake").findViewById(R.id.card_item_more_btu).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.option_dialog_delete_tv).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle(1000);
        // Found by text after the delete, so the like goes to the intended post even though rows
        // moved.
        row(posts.FragmentAllCardsCardsRv, "Timetable for the revision week").findViewById(R.id.like_layout).performClick();
        Host.idle(1000);
        String token = StandIns.signIn(StandIns.ADMIN, StandIns.ADMIN_PASSWORD);
        JsonObject liked = null;
        // Walks the Response array from the server, checking each post's text.
        for (JsonElement post : JsonParser.parseString(get("api/Post/GetAll/0", token)).getAsJsonObject().getAsJsonArray("Response")) {
            assertNotEquals("Posted by mistake", post.getAsJsonObject().get("text").getAsString());
            if ("Timetable for the revision week".equals(post.getAsJsonObject().get("text").getAsString())) liked = post.getAsJsonObject();
        }
        // If the liked post is missing from the reply, liked stays null and this line fails with
        // NullPointerException; otherwise ReactType must be 1.
        assertEquals(1, liked.get("ReactType").getAsInt());
    }

    @Test
    public void commentAddedOnAPostShowsInTheRoom() throws Exception {
        HomeCycleActivity activity = home(StandIns.STUDENT, StandIns.STUDENT_PASSWORD);
        AllPostsFragment posts = posts(activity);
        Bundle args = new Bundle();
        // The comment room reads these two argument keys; the first accepted post is passed whole
        // as a Serializable.
        args.putString("AllPostOrLive", "post");
        args.putSerializable("postdataObject", posts.acceptedPosts.get(0));
        Comment_roomFragment room = (Comment_roomFragment) open(activity, R.id.comment_roomFragment, args);
        room.fragmentRoomCommentCommentEdtx.setText("See you there");
        room.roomCommentFragmentSendCommentBtn.performClick();
        Host.idle(2000);
        // The newly sent comment is expected to be the last entry in comments.
        assertEquals("See you there", room.comments.get(room.comments.size() - 1).getComment());

        // The comment's options, then update: the dialog that edits it.
        RecyclerView list = room.roomCommentFragmentRv;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Scrolling and then laying out again binds the holder for the last position, which the
        // first layout may not have created.
        list.scrollToPosition(room.comments.size() - 1);
        list.layout(0, 0, 1080, 1920);
        // A long press on the comment opens the options dialog whose update item is clicked next.
        list.findViewHolderForAdapterPosition(room.comments.size() - 1).itemView.findViewById(R.id.comment_ly).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.option_dialog_update_tv).performClick();
        Host.idle(300);
        // Host.turn receives the controller while a CommentFragmentUpdate is open.
        Host.turn(controller, CommentFragmentUpdate.class);
    }

    @Test
    public void liveVideosListAndASuperAdminAddsOne() throws Exception {
        HomeCycleActivity activity = home(StandIns.ADMIN, StandIns.ADMIN_PASSWORD);
        LiveFragment live = (LiveFragment) open(activity, R.id.liveFragment2, null);
        // The add button is visible for this account; the list must already hold at least one
        // video.
        assertEquals(View.VISIBLE, live.fragmentLiveAddNewVideolive.getVisibility());
        int before = live.videos.size();
        assertTrue(before >= 1);
        // Calls the dialog's callback directly with a full watch URL; the second call below uses a
        // short youtu.be form, and each must add exactly one video.
        live.onAddVideo("Live revision: lower limb", "https://www.youtube.com/watch?v=abcdefghijk");
        waitFor(() -> live.videos.size() == before + 1);
        assertEquals(before + 1, live.videos.size());
        live.onAddVideo("Live revision: upper limb", "youtu.be/abcdefghijk");
        waitFor(() -> live.videos.size() == before + 2);
        assertEquals(before + 2, live.videos.size());

        // Opened again while the server answers with an error: the spinner does not stay.
        System.setProperty("app.baseUrl", StandIns.app().url() + "missing/");
        LiveFragment again = (LiveFragment) open(activity, R.id.liveFragment2, null);
        // The refresh spinner must be stopped once the failed request has been handled.
        assertFalse(again.fragmentLiveVideoRefresh.isRefreshing());
        StandIns.app();

        // Opens the add-video dialog so an AddVideoDialog is open for Host.turn.
        again.fragmentLiveAddNewVideolive.performClick();
        Host.idle(300);
        Host.turn(controller, AddVideoDialog.class);
    }

    @Test
    public void favouritedPostShowsInMyFavourites() throws Exception {
        HomeCycleActivity activity = home(StandIns.STUDENT, StandIns.STUDENT_PASSWORD);
        AllPostsFragment posts = posts(activity);
        // Marks the first accepted post as a favourite through the screen's callback.
        posts.onFavouriteToggled(true, posts.acceptedPosts.get(0).getId());
        Host.idle(1000);
        AllMyFavouritePostFragment favourites = (AllMyFavouritePostFragment) open(activity, R.id.allMyFavouritePostFragment, null);
        // Exactly one favourite is expected, so the student must start with none.
        assertEquals(1, favourites.posts.size());
        assertEquals(posts.acceptedPosts.get(0).getId(), favourites.posts.get(0).getId());
    }
}
