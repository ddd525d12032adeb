package support;

import androidx.lifecycle.Observer;

import com.briririo.view.Fragments.HomeCycleFragment.AllBuyBooksFragment;

import app.support.MessageUtils;

/**
 * Tells the user the server's answer to a favourite toggle on the books screen.
 */
public class FavouriteObserver implements Observer<GeneralResponse> {
    public final AllBuyBooksFragment fragment;

    public FavouriteObserver(AllBuyBooksFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A null reply, or a fragment no longer attached to an activity, shows nothing, and the
     * toggle's result goes untold.
     */
    @Override
    public void onChanged(GeneralResponse response) {
        if (response != null && fragment.getActivity() != null) {
            MessageUtils.showMessage(fragment.getActivity(), response.getMessage());
        }
    }
}
