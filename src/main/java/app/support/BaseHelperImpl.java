/*
 * Concrete, memberless subclass of BaseHelper, usable wherever an instantiable BaseHelper is
 * needed.
 */
package app.support;

public class BaseHelperImpl extends BaseHelper
{
}
