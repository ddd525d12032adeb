package support;

/**
 * The post screen's react handler, under the name the screen implements.
 */
public interface ReactionListener extends PostListener {
}
