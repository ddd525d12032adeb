/*
 * Empty abstract base with no members, for model classes to extend.
 */
package app.support;

public abstract class BaseModel {
}
