package support;

/**
 * The videos screen's pay-by-code steps: the prices are known, then a code is scanned.
 */
public interface PaymentListener {
    void onScanRequested();

    /**
     * QrClickListener passes the course and playlist ids in the two index slots.
     */
    void onPricesLoaded(double coursePrice, double playListPrice, int courseIndex, int playListIndex);
}
