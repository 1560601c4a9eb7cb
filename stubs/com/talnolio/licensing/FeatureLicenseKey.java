package com.talnolio.licensing;

import java.security.PublicKey;

/**
 * Stand-in for the maker's licensing library (not available): holder of the public key licences are
 * checked against. The maker's key is not here; {@link #get()} returns a key whose private half
 * exists nowhere (see {@link UnusableKeys}), so every signature check fails.
 */
public final class FeatureLicenseKey {

  private static final PublicKey KEY = UnusableKeys.create();

  private FeatureLicenseKey() {
  }

  public static PublicKey get() {
    return KEY;
  }
}
