package testsupport;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.briririo.view.Fragments.DashBoardFragment.DashBoardFragment;
import com.briririo.view.Fragments.VideoLiberaryFragment.VideoLiberaryFragment;
import com.briririo.view.activities.homeCycle.HomeCycleActivity;
import com.briririo.view.activities.pLayLists_by_coure_id_Activity.PlayListByCourseIDActivity;
import com.briririo.view.activities.videos_activity.VideosActivity;
import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

import org.robolectric.Robolectric;

/**
 * A playlist's video list, reached as a user reaches it: home (as the splash opens it behind a
 * stored sign-in), a university on the dashboard, one of its courses, then one of the course's
 * playlists; and the taps and screen changes on the way.
 */
public final class VideoList {
    private VideoList() {
    }

    /** The signed-in home, as the splash starts it. */
    public static HomeCycleActivity home() throws Exception {
        // Starts home directly behind the stored sign-in, without the splash. The two seconds let
        // its first server replies arrive.
        Host.install();
        HomeCycleActivity home = Robolectric.buildActivity(HomeCycleActivity.class).setup().get();
        Host.idle(2000);
        return home;
    }

    /** The screen shown in home's navigation host. */
    public static Fragment shown(HomeCycleActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.home_activity_fragment_normal)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Lays out a list and taps a row, or the view with the id in that row (0: the row). */
    public static void tap(RecyclerView list, int position, int viewId) {
        // A RecyclerView creates view holders only once laid out; without this, the holder lookup
        // below gives null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Only rows that fit in the 1920 px height exist. A position further down gives null and a
        // NullPointerException.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (viewId == 0 ? row : row.findViewById(viewId)).performClick();
    }

    /** Starts the screen that the given one started last, as the device does. */
    public static Activity follow(Activity from) throws Exception {
        // Idles first, so a start the tap posted to the looper has happened.
        Host.idle(300);
        // Takes one intent off the queue of those this activity started. If none was started it is
        // null, and the next line throws.
        Intent next = shadowOf(from).getNextStartedActivity();
        Activity started = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        Host.idle(2000);
        return started;
    }

    /** A course's playlists screen, from home by a university tap and a course tap; it stays open. */
    public static PlayListByCourseIDActivity playlists(HomeCycleActivity home, int university, int course) throws Exception {
        // The dashboard must be the fragment shown; otherwise the cast fails.
        tap(((DashBoardFragment) shown(home)).universityRecyclerView, university, 0);
        Host.idle(2000);
        tap(((VideoLiberaryFragment) shown(home)).coursesRecycler, course, 0);
        PlayListByCourseIDActivity playlists = (PlayListByCourseIDActivity) follow(home);
        // Fails if the screen finished itself while being created.
        assertFalse(playlists.isFinishing());
        return playlists;
    }

    /** A playlist's videos screen, from home through the course's playlists screen. */
    public static VideosActivity open(int university, int course, int playlist) throws Exception {
        PlayListByCourseIDActivity playlists = playlists(home(), university, course);
        // Taps the card inside the row, not the row itself.
        tap(playlists.playListsRecyclerView, playlist, R.id.PlayList_card);
        return (VideosActivity) follow(playlists);
    }

    /** Taps or long-presses a video of the playlist; returns the screen that this started. */
    public static Intent tap(int university, int course, int playlist, int position, boolean longPress) throws Exception {
        VideosActivity list = open(university, course, playlist);
        RecyclerView videos = list.findViewById(R.id.Videos_recycler);
        // Waits up to five seconds for the playlist's videos to arrive, so the row at this
        // position exists.
        Host.await(() -> videos.getAdapter().getItemCount() > position);
        // A measure spec of 0 is UNSPECIFIED with size 0, so the list measures to its content
        // before being laid out at 1080×1920.
        videos.measure(0, 0);
        videos.layout(0, 0, 1080, 1920);
        View item = videos.findViewHolderForAdapterPosition(position).itemView;
        if (longPress) item.performLongClick(); else item.performClick();
        // Null if the tap or long press started no screen.
        return shadowOf(list).getNextStartedActivity();
    }
}
