/*
 * Copies each UserProfile delivered to this Observer into the activity as five user attributes:
 * email, first and last name, college and university. Every change overwrites all five. The value
 * is cast without a check, so only UserProfile objects may be posted to it.
 */
package app.support;

import androidx.lifecycle.Observer;

import com.briririo.view.activities.pLayLists_by_coure_id_Activity.PlayListByCourseIDActivity;

public class ProfileObserver implements Observer {

    public final PlayListByCourseIDActivity activity;

    public ProfileObserver(PlayListByCourseIDActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object answer) {
        UserProfile data = (UserProfile) answer;
        activity.setUserAttribute("Email", data.getEmail());
        activity.setUserAttribute("FirstName", data.getFirstName());
        activity.setUserAttribute("LastName", data.getLastName());
        activity.setUserAttribute("College", data.getCollege());
        activity.setUserAttribute("University", data.getUniversity());
    }
}
