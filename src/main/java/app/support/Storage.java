/*
 * Key-value storage contract with typed put and get plus a contains check. NotBuiltStorage is a
 * placeholder whose every method throws IllegalStateException, so any access before the real
 * storage is built fails loudly.
 */
package app.support;

public interface Storage {
    boolean contains(String key);

    <T> boolean put(String key, T value);

    <T> T get(String key);

    class NotBuiltStorage implements Storage {
        public final void throwNotBuilt() {
            throw new IllegalStateException("Hawk is not built. Please call build() and wait the initialisation finishes.");
        }

        @Override
        public <T> boolean put(String key, T value) {
            throwNotBuilt();
            // Java requires a return value here, even though throwNotBuilt never returns normally.
            return false;
        }

        @Override
        public <T> T get(String key) {
            throwNotBuilt();
            return null;
        }

        @Override
        public boolean contains(String key) {
            throwNotBuilt();
            return false;
        }
    }
}
