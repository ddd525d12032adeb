/*
 * Empty class with no members beyond the implicit default constructor.
 */
package app.support;

public class Placeholder2 {
}
