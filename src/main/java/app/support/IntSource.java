/*
 * Abstract int supplier with a static platform instance created once at class load; the Default
 * companion forwards every value() call to that instance.
 */
package app.support;

import java.io.Serializable;

public abstract class IntSource {

    public abstract int value();

    /**
     * Implementation that delegates to the platform-provided instance.
     */
    public static final class Default extends IntSource implements Serializable {
        public Default(ConstructorMarker marker) {
        }

        @Override
        public int value() {
            return IntSource.instance.value();
        }
    }

    public static final Default Companion = new Default(null);

    public static final IntSource instance = PlatformFactory.INSTANCE.create();
}
