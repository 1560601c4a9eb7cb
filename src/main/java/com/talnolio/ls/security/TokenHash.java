package com.talnolio.ls.security;

import javax.annotation.Nonnull;

import models.InternalStorage;

import org.apache.commons.lang3.StringUtils;
import org.mindrot.jbcrypt.BCrypt;

import play.core.enhancers.PropertiesEnhancer;

@PropertiesEnhancer.GeneratedAccessor
@PropertiesEnhancer.RewrittenAccessor
public class TokenHash {

  private final String signedValue;
  /**
   * Captured at construction, so verify uses the guid current then, while sign reads it on each
   * call.
   */
  private final String lsGuid = InternalStorage.getLsGuid();

  TokenHash(String signedValue) {
    this.signedValue = signedValue;
  }

  /**
   * Creates hash of value using lsGuid of this deployment.
   * 
   * @param value value to sign
   * @return signed value string
   */
  public static @Nonnull
  String sign(@Nonnull String value) {
    // Format is "value,hash", with the bcrypt hash salted and bound to this deployment's guid, so
    // tokens from another deployment fail verify.
    return value + "," + BCrypt.hashpw(value + InternalStorage.getLsGuid(), BCrypt.gensalt());
  }

  final boolean verify() {
    String[] split = StringUtils.split(signedValue, ",", 2);
    // Splits at most into two parts, so commas inside the hash stay intact; a missing comma fails
    // verification.
    return split != null && split.length == 2 && BCrypt.checkpw(split[0] + lsGuid, split[1]);
  }

  final String getTokenValue() {
    // Throws on a null signed value.
    return StringUtils.split(signedValue, ",", 2)[0];
  }

}
