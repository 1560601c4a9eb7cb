package com.talnolio.licensing;

import java.io.Serializable;

/**
 * Stand-in for the maker's licensing library (not available): the serialized licence as stored in
 * a licence file, i.e. the serialized attribute map and the signature over those bytes.
 */
public class UserLicense implements Serializable {

  private static final long serialVersionUID = 1L;

  private final byte[] license;

  private final byte[] signature;

  public UserLicense(byte[] license, byte[] signature) {
    this.license = license;
    this.signature = signature;
  }

  public byte[] getLicense() {
    return license;
  }

  public byte[] getSignature() {
    return signature;
  }
}
