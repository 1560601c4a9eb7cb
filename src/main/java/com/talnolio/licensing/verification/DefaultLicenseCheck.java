/*
 * Binds LicenseVerifier to the key from DefaultLicenseKey.get(); the constructor is
 * package-private, so only this package can create one.
 */
package com.talnolio.licensing.verification;

import com.talnolio.licensing.DefaultLicenseKey;

import play.core.enhancers.PropertiesEnhancer;

@PropertiesEnhancer.GeneratedAccessor
@PropertiesEnhancer.RewrittenAccessor
public class DefaultLicenseCheck extends LicenseVerifier {
  DefaultLicenseCheck(LicenseData data) {
    super(data, DefaultLicenseKey.get());
  }
}
