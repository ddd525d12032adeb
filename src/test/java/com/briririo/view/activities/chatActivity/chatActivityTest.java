/*
 * Drives a video's chat screen end to end under Robolectric. A tapped video item yields the chat
 * intent, text and a gallery image are sent, and a second screen built from the same intent reads
 * both back. A send to a refused address must raise an error toast, and a locked video must offer
 * a pay dialog instead of a chat. Gallery answers the media queries behind the image pick, and
 * Host.await runs the main looper while background replies arrive.
 */
package com.briririo.view.activities.chatActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import app.support.ChatMessage;
import testsupport.Host;
import testsupport.StandIns;
import testsupport.VideoList;

@RunWith(RobolectricTestRunner.class)
public class chatActivityTest {

    @Before
    public void signIn() throws Exception {
        // Sign-in comes before Host.install, which clears the app's static state (preferences
        // object, chat client, ViewModel factory, base URLs) and installs a freshly signed
        // package, so each test starts like a new process.
        StandIns.signIn(StandIns.STUDENT, StandIns.STUDENT_PASSWORD);
        Host.install();
    }

    @Test
    public void theVideoChatReadsAndSendsTextAndGalleryImages() throws Exception {
        Intent opened = VideoList.tap(0, 1, 0, 0, true);
        assertEquals(chatActivity.class.getName(), opened.getComponent().getClassName());
        chatActivity chat = Robolectric.buildActivity(chatActivity.class, opened).setup().get();
        Host.await(() -> chat.adapter.items != null);
        // The server may already hold messages for this chat, so later counts are taken relative
        // to this baseline.
        int before = chat.adapter.getItemCount();

        chat.messageInput.setText("Is albumin made in the liver?");
        chat.attachButton.performClick();
        // The click on attachButton sends the typed text, so exactly one item must be added.
        assertEquals(before + 1, chat.adapter.getItemCount());

        // A photo from the gallery: picked, uploaded, then sent as an image message.
        File photo = File.createTempFile("photo", ".jpg");
        // The PNG resource's bytes go into a .jpg temp file, and Gallery reports every URI as
        // image/jpeg.
        Files.write(photo.toPath(), getClass().getResourceAsStream("/stubdata/appserver/media/Images/Post/photo.png").readAllBytes());
        Gallery.path = photo.getAbsolutePath();
        Robolectric.setupContentProvider(Gallery.class, "media");
        Robolectric.setupContentProvider(Gallery.class, "com.android.providers.media.documents");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        chat.findViewById(R.id.addPhoto).performClick();
        Intent pick = shadowOf(chat).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Delivered to the activity as the picker's RESULT_OK reply, carrying a URI of the
        // documents authority registered above.
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://com.android.providers.media.documents/document/image%3A42")));
        assertEquals(View.VISIBLE, chat.showImage.getVisibility());
        // The upload runs in the background; lastMessage turning non-empty is what the test waits
        // for before sending.
        Host.await(() -> !chat.lastMessage.isEmpty());
        chat.attachButton.performClick();
        assertEquals(View.GONE, chat.showImage.getVisibility());

        // Another visit reads both back from the server, as this user's own messages.
        chatActivity again = Robolectric.buildActivity(chatActivity.class, opened).setup().get();
        // The rebuilt screen loads asynchronously and must end with exactly two items more than
        // the baseline: the text, then the image.
        Host.await(() -> again.adapter.items != null && again.adapter.getItemCount() == before + 2);
        ChatMessage text = again.adapter.items.get(before);
        ChatMessage image = again.adapter.items.get(before + 1);
        assertEquals("Is albumin made in the liver?", text.getText());
        // The test expects view type 1 for this user's text and 5 for this user's image.
        assertEquals(1, again.adapter.getItemViewType(before));
        assertEquals(5, again.adapter.getItemViewType(before + 1));
        assertTrue(image.getMediaPath().startsWith(StandIns.app().url()));
        // Taps the image row, then waits until its outgoing ImageView has loaded content.
        VideoList.tap(again.recyclerView, before + 1, 0);
        ImageView shown = again.recyclerView.findViewHolderForAdapterPosition(before + 1).itemView.findViewById(R.id.Image_outgoing);
        Host.await(() -> StandIns.loaded(shown));

        // A message that the server refuses is reported.
        System.setProperty("app.baseUrl", StandIns.app().url() + "missing/");
        again.messageInput.setText("Refused");
        again.attachButton.performClick();
        Host.await(() -> "Error, Try Again ".equals(ShadowToast.getTextOfLatestToast()));
        StandIns.app();
    }

    @Test
    public void aLockedVideosChatDoesNotOpenButOffersToPay() throws Exception {
        assertNull(VideoList.tap(0, 0, 0, 1, true));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_pay_course_by_qr_code));
    }

    /** The gallery's two providers: a picked document names its media id, the media store its file. */
    public static class Gallery extends ContentProvider {
        /**
         * Static so the test can set it before Robolectric creates the provider instances, which
         * read it on each query.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            if ("media".equals(uri.getAuthority())) {
                MatrixCursor cursor = new MatrixCursor(new String[]{"_id", MediaStore.Images.Media.DATA});
                // This branch needs a non-null selection array; only the id 42 yields a row, and
                // any other id gives an empty cursor.
                if ("42".equals(args[0])) cursor.addRow(new Object[]{42, path});
                return cursor;
            }
            // Any query on the other authority gets the single document id image:42, matching the
            // picked URI.
            MatrixCursor cursor = new MatrixCursor(new String[]{"document_id"});
            cursor.addRow(new Object[]{"image:42"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
