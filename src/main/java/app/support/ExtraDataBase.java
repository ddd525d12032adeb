/*
 * Empty subclass adding nothing to BaseDatabase's members or behaviour.
 */
package app.support;

public class ExtraDataBase extends BaseDatabase {
}
