/*
 * Declares an empty class with no fields or behaviour.
 */
package app.support;

public class PlaceholderModel {
}
