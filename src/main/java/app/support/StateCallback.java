package app.support;

/**
 * Listener receiving a card type.
 */
public interface StateCallback {
    void onStateChanged(FormUtils.CardType cardType);
}
