package com.talnolio.ls;

/**
 * Marker interface for the License Server's entry-point classes.
 */
public interface LicenseServerMarker {
}
