package app.support;

import android.os.Bundle;

import com.briririo.view.Fragments.DashBoardFragment.DashBoardFragment;
import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

/**
 * Opens the tapped university's courses, with its title and image.
 */
public class UniversityClickListener implements UniversityAdapter.ItemListener {
    private final DashBoardFragment fragment;

    public UniversityClickListener(DashBoardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        // The position indexes fragment.universities, so that list must be in the same order the
        // grid shows.
        University university = fragment.universities.get(position);
        // The courses screen asks for the courses of the selected university.
        AuthState.selectedPosition = university.getId();
        // The courses screen gets the title and image through these arguments rather than
        // refetching them.
        Bundle bundle = new Bundle();
        bundle.putString("title", university.getTitle());
        bundle.putString("image", university.getImage());
        fragment.navController.navigate(R.id.videoLiberaryFragment, bundle);
    }
}
