package app.support;

/**
 * Passes a tap on someone else's chat image to the adapter's media listener, as for one's own.
 */
public class IncomingImageClickListener extends OutgoingImageClickListener {
    /**
     * Tap handling is inherited, so with no media listener set the tap does nothing.
     */
    public IncomingImageClickListener(ChatAdapter adapter, int position, ChatMessage message) {
        super(adapter, position, message);
    }
}
