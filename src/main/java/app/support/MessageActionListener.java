package app.support;

import com.briririo.view.activities.chatActivity.chatActivity;

/**
 * A tapped voice note from someone else plays, as one's own does.
 */
public class MessageActionListener extends HolderClickListener {
    /**
     * All playback comes from HolderClickListener, given the same activity.
     */
    public MessageActionListener(chatActivity activity) {
        super(activity);
    }
}
