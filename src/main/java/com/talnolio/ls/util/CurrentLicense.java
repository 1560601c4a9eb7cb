/*
 * Reports the license type of the access token from RebelClientAuthAction, falling back to unknown
 * when there is no token.
 */
package com.talnolio.ls.util;

import com.talnolio.ls.dto.json.JsonLicenseType;
import com.talnolio.ls.security.RebelClientAuthAction;

import models.AccessToken;

public abstract class CurrentLicense {

  public static JsonLicenseType currentLicenseType() {
    AccessToken at = RebelClientAuthAction.getAccessToken();
    return at == null ? JsonLicenseType.unknown : JsonLicenseType.fromType(at.getLicenseType());
  }
}
