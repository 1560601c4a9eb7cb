package com.talnolio.licensing;

/**
 * Stand-in for the maker's licensing library (not available): checks the signature client products
 * put on their requests. Without the maker's key no signature can be checked, so it refuses every
 * one.
 */
public final class SignatureVerifier {

  private SignatureVerifier() {
  }

  public static boolean verify(String signedText, byte[] signature) {
    return false;
  }
}
