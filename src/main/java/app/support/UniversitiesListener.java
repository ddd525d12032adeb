package app.support;

import java.util.List;

/**
 * Told which universities the grid shows, each time an item is bound.
 */
public interface UniversitiesListener {
    /**
     * This runs on every bind, not once per load, so it must be cheap and safe to repeat.
     */
    void onUniversitiesLoaded(List<University> universities, int position);
}
