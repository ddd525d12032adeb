/*
 * Stateless singleton function that returns its argument as a MatchingElement, or null for null
 * and for any other type.
 */
package app.support;

public final class KtItemCaster extends LambdaBase implements Callback2 {
    public static final KtItemCaster INSTANCE = new KtItemCaster();

    public KtItemCaster() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return obj instanceof MatchingElement ? (MatchingElement) obj : null;
    }
}
