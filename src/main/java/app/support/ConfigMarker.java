package app.support;

/**
 * Marker interface.
 */
public interface ConfigMarker {}
