package com.talnolio.licensing;

/**
 * Stand-in for the maker's licensing library (not available): the unchecked exception its readers
 * and checks throw for a licence that cannot be read or does not pass.
 */
public class LicenseException extends RuntimeException {

  private static final long serialVersionUID = 1L;

  public LicenseException(String message) {
    super(message);
  }

  public LicenseException(String message, Throwable cause) {
    super(message, cause);
  }
}
