package com.talnolio.licensing.verification;

import com.talnolio.licensing.LicenseException;

import java.security.PublicKey;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.core.enhancers.PropertiesEnhancer;

/**
 * Checks a license: its signature against the key of the check, then the rules of the check.
 */
@PropertiesEnhancer.GeneratedAccessor
@PropertiesEnhancer.RewrittenAccessor
public abstract class LicenseVerifier {

  protected static final Logger LOG = LoggerFactory.getLogger(LicenseVerifier.class);

  protected final LicenseData licenseData;

  private final PublicKey publicKey;

  protected String errorMessage;

  protected LicenseVerifier(LicenseData licenseData, PublicKey publicKey) {
    this.licenseData = licenseData;
    this.publicKey = publicKey;
  }

  /**
   * Managed and evaluation licenses are checked by their type rules, the others by the default
   * check.
   */
  public static LicenseVerifier create(LicenseData data) {
    if (isManaged(data)) {
      return new LicenseTypeCheck(data);
    }
    return new DefaultLicenseCheck(data);
  }

  /**
   * Checks the signature of the license.
   *
   * @throws LicenseException when the signature does not match the key of this check
   */
  public void verify() {
    if (!licenseData.verifySignature(publicKey)) {
      errorMessage = "License signature is invalid.";
      throw new LicenseException(errorMessage);
    }
  }

  /**
   * Checks the rules of this check; on failure {@link #getErrorMessage()} tells why.
   */
  public boolean isValid() {
    return true;
  }

  public String getErrorMessage() {
    return errorMessage;
  }

  protected static String getType(LicenseData data) {
    return (String) data.get(LicenseKeys.TYPE);
  }

  public static boolean isEvaluation(LicenseData data) {
    return LicenseKeys.EVALUATION.equals(getType(data));
  }

  /**
   * Evaluation licenses count as managed, as in the license type filter of the License model.
   */
  public static boolean isManaged(LicenseData data) {
    return LicenseKeys.MANAGED.equals(getType(data)) || isEvaluation(data);
  }

  /**
   * A license without any end of validity.
   */
  public static boolean isPerpetual(LicenseData data) {
    return data.get(LicenseKeys.VALID_UNTIL) == null && data.get(LicenseKeys.LIMITED_UNTIL) == null
        && data.get(LicenseKeys.VALID_DAYS) == null;
  }

  /**
   * A license issued to an organisation as a whole rather than for a number of seats.
   */
  public static boolean isOrganizationLicense(LicenseData data) {
    return data.get(LicenseKeys.SEATS) == null;
  }
}
