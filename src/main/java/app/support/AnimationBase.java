/*
 * Abstract base type that declares no fields or methods of its own.
 */
package app.support;

public abstract class AnimationBase {
}
