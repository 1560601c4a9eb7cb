/*
 * Static byte helpers: Base64 encoding and decoding through commons-codec that return null for
 * null input, random byte arrays from one shared non-cryptographic Random, and a bracketed decimal
 * rendering of a byte array.
 */
package com.talnolio.ls.util;

import java.util.Random;

import org.apache.commons.codec.binary.Base64;

public class ByteUtils {

  private static final Random random = new Random();

  public static String encodeBase64(byte[] bytes) {
    if (bytes == null) {
      return null;
    }
    return new String(Base64.encodeBase64(bytes));
  }

  public static byte[] decodeBase64(String value) {
    if (value == null) {
      return null;
    }
    return Base64.decodeBase64(value.getBytes());
  }

  public static byte[] randomBytes(int length) {
    byte[] result = new byte[length];
    random.nextBytes(result);
    return result;
  }

  /**
   * Renders signed decimals, so {1, -2} becomes "[1, -2]" and an empty array gives "[]".
   */
  public static String bytesToString(byte[] value) {
    StringBuilder sb = new StringBuilder();
    sb.append("[");
    for (int i = 0; i < value.length; i++) {
      sb.append(value[i]);
      if (i+1 < value.length) {
        sb.append(", ");
      }
    }
    sb.append("]");
    return sb.toString();
  }
}
