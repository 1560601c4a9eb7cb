/*
 * Binds LicenseVerifier to the key from FeatureLicenseKey.get(), through a public constructor that
 * takes already loaded LicenseData.
 */
package com.talnolio.licensing.verification;

import com.talnolio.licensing.FeatureLicenseKey;

import play.core.enhancers.PropertiesEnhancer;

@PropertiesEnhancer.GeneratedAccessor
@PropertiesEnhancer.RewrittenAccessor
public class FeatureLicenseCheck extends LicenseVerifier {

  public FeatureLicenseCheck(LicenseData data) {
    super(data, FeatureLicenseKey.get());
  }
}
