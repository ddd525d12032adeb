package app.support;

/**
 * Label tied to the {@link PaymentFragment2} it belongs to.
 */
public class SourcedLabel implements Labels.Entry {
    public final PaymentFragment2 source;
    public final int position;
    public final String label;

    /**
     * The type argument is not stored. Only source, position and label are kept.
     */
    public SourcedLabel(PaymentFragment2 source, PaymentFragment2.Type type, int position, String label) {
        this.source = source;
        this.position = position;
        this.label = label;
    }
}
