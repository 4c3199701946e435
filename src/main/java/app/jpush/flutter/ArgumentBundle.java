/*
 * Holds a name and a raw parameter map, keeping the caller's map reference rather than a copy.
 */
package app.jpush.flutter;

import java.util.Map;

/// Pairs a name with its parameter map.
public final class ArgumentBundle {

    public final String name;
    public final Map   params;

    public ArgumentBundle(String name, Map params) {
        this.name   = name;
        this.params = params;
    }
}
