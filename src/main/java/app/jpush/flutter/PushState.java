/*
 * The push plugin's shared state: its entries, whether it is ready, the entries queued until then,
 * and its named values.
 */
package app.jpush.flutter;

import java.util.List;
import java.util.Map;

public class PushState {

    public List<Object> entries;
    public boolean ready;
    public List<Object> queuedEntries;
    public Map<String, Object> values;
}
