/*
 * Source of string lists looked up by key, with registration of a WorkSpecRef listener.
 */
package app.support;

import java.util.List;

public interface StringListSource {
    List<String> getStringList(String key);

    void addListener(WorkSpecRef viewModel);
}
