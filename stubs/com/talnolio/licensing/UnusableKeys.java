package com.talnolio.licensing;

import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;

/**
 * Part of the stand-in for the maker's licensing library (not available): makes an RSA public key
 * whose private half is dropped at once and never stored, so nothing can be signed for it.
 */
final class UnusableKeys {

  private UnusableKeys() {
  }

  static PublicKey create() {
    try {
      KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
      generator.initialize(2048);
      return generator.generateKeyPair().getPublic();
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }
}
