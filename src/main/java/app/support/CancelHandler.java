/*
 * Abstract BaseTask subclass that adds no members of its own.
 */
package app.support;

public abstract class CancelHandler extends BaseTask {
}
