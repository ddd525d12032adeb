package app.support;

/**
 * Provider that reports the class of the type it supplies.
 */
public interface TypeProvider extends ProviderBase {
    /**
     * @return the provided type
     */
    Class<?> getType();
}
