/*
 * Reports a change of a checked state, identified by a string key.
 */
package app.support;

public interface ToggleListener {

    void onToggle(String key, boolean isChecked);
}
