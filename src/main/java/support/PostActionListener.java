package support;

/**
 * The post screen's save and photo handler, under the name the screen implements.
 */
public interface PostActionListener extends PostCallbacks {
}
