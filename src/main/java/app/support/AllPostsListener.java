/*
 * Forwards refresh, request-finished and state-change callbacks to an AllPostsFragment, so one
 * object can be registered for all three listener types.
 */
package app.support;

import com.briririo.view.Fragments.HomeCycleFragment.AllPostsFragment;

public final class AllPostsListener implements Refreshable, RequestFinishedListener, StateListener {
    public final int type;
    public final AllPostsFragment fragment;

    @Override
    public void refresh(String s)
    {
        // Type 5 and every other value both reload posts through getPostsData, so the stored type
        // does not change what happens.
        switch (type){
            case 5:
                fragment.getPostsData();
                break;
            default:

                fragment.getPostsData();

        }
    }

    public AllPostsListener(AllPostsFragment fragment, int type) {
        this.type = type;
        switch (type){ default:

            this.fragment = fragment;

        }
    }

    @Override
    public void onRequestFinished(String s, String s2, String s3, long l)
    {
        fragment.onRequestFinished(s, s2, s3, l);
    }

    @Override
    public void onStateChanged(boolean b, long l)
    {
        switch (type){ default:


        fragment.onStateChanged(b, l);

        }
    }
}
