/*
 * Forwards listener callbacks to a LiveFragment. Item updates and range changes pass through with
 * their arguments, while a data change ignores its size string and makes the fragment run
 * observeViewModels again.
 */
package app.support;

import com.briririo.view.Fragments.HomeCycleFragment.LiveFragment;

/**
 * LIVE FRAGMENT LISTENER
 */
public final class LiveFragmentListener implements ProgressListener, ActionListener, ResultListener {

	//region Properties

	public final int type;
	public final LiveFragment fragment;

	//endregion Properties

	//region Methods

	public LiveFragmentListener(LiveFragment fragment, int type) {
		this.type = type;
		this.fragment = fragment;
	}

	@Override
	public void onItemUpdated(String item, String state) {
		fragment.onItemUpdated(item, state);


	}



	@Override
	public void onDataChanged(String dataSize) {
		fragment.observeViewModels();
	}

	@Override
	public void onRangeChanged(int start, int count) {
		// Every type value reaches the default branch, so type does not change what is forwarded.
		switch (type) {
			default:
				fragment.onRangeChanged(start, count);
				break;
		}
	}

}
