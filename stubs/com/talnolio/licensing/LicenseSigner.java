package com.talnolio.licensing;

/**
 * Stand-in for the maker's licensing library (not available): signs the lease plans sent to client
 * products. It holds no signing key, so it refuses.
 */
public final class LicenseSigner {

  private LicenseSigner() {
  }

  public static byte[] sign(byte[] data) {
    throw new LicenseException("No signing key available.");
  }
}
