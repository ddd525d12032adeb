/*
 * Channel that is both a sending and a receiving end; its default buffer size is read once, at
 * class load, from a system property, with 64 passed as the default.
 */
package app.support;

public interface Channel<E> extends SendChannel<E>, ReceiveChannel<E> {
    Companion COMPANION = Companion.INSTANCE;

    final class Companion {
        public static final Companion INSTANCE = new  Companion();
        public static final int DEFAULT_BUFFER_SIZE;

        static {
            DEFAULT_BUFFER_SIZE = (int) SystemProps.systemProp("kotlinx.coroutines.channels.defaultBuffer", 64, 1, Integer.MAX_VALUE - 1);
        }
    }
}
