package com.talnolio.ls.security;

import java.nio.charset.StandardCharsets;

import javax.annotation.Nonnull;

import models.InternalStorage;

import org.apache.commons.codec.digest.DigestUtils;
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
    return value + "," + BCrypt.hashpw(hashInput(value, InternalStorage.getLsGuid()), BCrypt.gensalt());
  }

  /**
   * Bcrypt reads only the first 72 bytes of its input; when value plus guid is longer, their
   * SHA-256 digest is hashed instead, so neither is cut off.
   */
  private static String hashInput(String value, String guid) {
    String input = value + guid;
    return input.getBytes(StandardCharsets.UTF_8).length <= 72 ? input : DigestUtils.sha256Hex(input);
  }

  final boolean verify() {
    String[] split = StringUtils.split(signedValue, ",", 2);
    // Splits at most into two parts, so commas inside the hash stay intact; a missing comma fails
    // verification.
    try {
      return split != null && split.length == 2 && BCrypt.checkpw(hashInput(split[0], lsGuid), split[1]);
    } catch (IllegalArgumentException | StringIndexOutOfBoundsException e) {
      // Not a well-formed bcrypt hash.
      return false;
    }
  }

  final String getTokenValue() {
    // Throws on a null signed value.
    return StringUtils.split(signedValue, ",", 2)[0];
  }

}
