package testsupport;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.briririo.view.activities.homeCycle.HomeCycleActivity;
import com.briririo.view.activities.videos_activity.VideosActivity;
import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * A playlist's video list, opened behind the home screen with the extras the playlist screen
 * puts; taps or long-presses one of its videos and returns the screen that this started.
 */
public final class VideoList {
    private VideoList() {
    }

    public static Intent tap(int playlist, int courseId, int position, boolean longPress) throws Exception {
        Host.install();
        Robolectric.buildActivity(HomeCycleActivity.class).setup();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideosActivity.class)
                .putExtra("PlayListObj", "{\"Id\":" + playlist + ",\"CourseId\":" + courseId + "}")
                .putExtra("course", "{\"Id\":" + courseId + "}")
                .putExtra("isCoursePaied", false);
        VideosActivity list = Robolectric.buildActivity(VideosActivity.class, intent).setup().get();
        RecyclerView videos = list.findViewById(R.id.Videos_recycler);
        for (int i = 0; i < 100 && videos.getAdapter().getItemCount() <= position; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(videos.getAdapter().getItemCount() > position);
        videos.measure(0, 0);
        videos.layout(0, 0, 1080, 1920);
        View item = videos.findViewHolderForAdapterPosition(position).itemView;
        if (longPress) item.performLongClick(); else item.performClick();
        return shadowOf(list).getNextStartedActivity();
    }
}
