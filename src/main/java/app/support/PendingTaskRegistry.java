/*
 * Process-wide map of pending tasks by integer key; ConcurrentHashMap allows concurrent use but
 * rejects null keys and values.
 */
package app.support;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PendingTaskRegistry {
  public static final Map<Integer, PendingTask> tasks = new ConcurrentHashMap<>();
}
