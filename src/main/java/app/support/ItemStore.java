/*
 * Store of Item objects addressed by string key, with listing, insert, lookup and removal.
 */
package app.support;

import java.util.List;

public interface ItemStore {
    List<String> keys();

    void put(Item item);

    Item get(String key);

    void remove(String key);
}
