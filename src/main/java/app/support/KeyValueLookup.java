/*
 * Contract for finding an id by name and registering a Preference listener.
 */
package app.support;

public interface KeyValueLookup {
    Long findIdByName(final String name);

    void setListener(Preference listener);
}
