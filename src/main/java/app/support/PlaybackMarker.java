/*
 * Empty interface with no methods, usable as a type tag.
 */
package app.support;

public interface PlaybackMarker {}
