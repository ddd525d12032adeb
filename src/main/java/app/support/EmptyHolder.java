/*
 * Declares a final class with no members.
 */
package app.support;

public final class EmptyHolder {
}
