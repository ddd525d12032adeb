/*
 * Plain DataHolder with public fields for a config entry, a name and a list of items.
 */
package app.support;

import java.util.List;

public final class ConfigHolder implements DataHolder {
        public ConfigTypes.Entry config;
        public String name;
        public List<Object> items;
    }
