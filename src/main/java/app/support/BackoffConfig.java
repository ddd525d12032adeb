/*
 * Plain retry settings; the delay starts at 100 ms and is capped at 10 s unless changed.
 */
package app.support;

public class BackoffConfig {
    public double multiplier;
    public int maxRetries;
    public long initialDelayMs = 100;
    public long maxDelayMs = 10 * 1000;
}
