/*
 * Overrides isValid to accept only enterprise licenses, or evaluation licenses with override set,
 * that are neither perpetual nor organization licenses; the key passed to LicenseVerifier comes
 * from ManagedLicenseKey.get().
 */
package com.talnolio.licensing.verification;

import com.talnolio.licensing.ManagedLicenseKey;

import play.core.enhancers.PropertiesEnhancer;

@PropertiesEnhancer.GeneratedAccessor
@PropertiesEnhancer.RewrittenAccessor
public class LicenseTypeCheck extends LicenseVerifier {

  public LicenseTypeCheck(LicenseData data) {
    super(data, ManagedLicenseKey.get());
  }

  @Override
  public boolean isValid() {
    boolean enterprise = isEnterprise(licenseData);
    boolean evaluation = isEvaluation(licenseData);
    boolean perpetual = isPerpetual(licenseData);
    boolean org = isOrganizationLicense(licenseData);
    boolean override = Boolean.valueOf((String) licenseData.get(LicenseKeys.OVERRIDE));
    // A non-enterprise license needs both evaluation and an override of "true". For example,
    // evaluation true with override absent gives !false && (!true || !false), which is true, so it
    // is rejected.
    if ((!enterprise && (!evaluation || !override)) || perpetual  || org) {
      errorMessage = "Only enterprise and evaluation licenses with fixed validity period can be managed by License Server.";
      LOG.info("Checked license was of invalid type (enterprise = {}, evaluation = {}, override = {}, perpetual = {}, uid = {})", enterprise, evaluation, override, perpetual, licenseData.get("uid"));
      return false;
    } else {
      return true;
    }
  }

  /**
   * Commercial counts as enterprise only when no LIMITED key exists at all; the value stored under
   * LIMITED is never read.
   */
  private static boolean isEnterprise(LicenseData data) {
    boolean commercial = Boolean.parseBoolean((String)data.get(LicenseKeys.COMMERCIAL));
    boolean enterprise = Boolean.parseBoolean((String)data.get(LicenseKeys.ENTERPRISE));
    boolean limited = data.get(LicenseKeys.LIMITED) != null;
    return (commercial && !limited) || enterprise;
  }

}
