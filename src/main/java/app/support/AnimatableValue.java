/*
 * Declares no members of its own; V appears nowhere in its body.
 */
package app.support;

public interface AnimatableValue<V> extends Keyframe2<Unit> {
}
