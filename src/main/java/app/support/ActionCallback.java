package app.support;

/**
 * Callback type that adds nothing to {@link BaseCallback}.
 */
public interface ActionCallback extends BaseCallback {
}
