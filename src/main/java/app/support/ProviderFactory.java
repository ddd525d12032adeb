/*
 * Factory whose createProvider returns a new DefaultProviderInstance on each call.
 */
package app.support;

public class ProviderFactory extends AbstractProviderFactory {

    @Override
    public ProviderInstance createProvider() {
        return new DefaultProviderInstance();
    }
}
