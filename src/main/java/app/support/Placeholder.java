package app.support;

/**
 * A marker interface that does nothing.
 */
public interface Placeholder {
}
