/*
 * Fields shared by lease replies, added to the common header; the signature arrives as bytes and
 * is kept as text.
 */
package com.talnolio.ls.dto.json;

import com.talnolio.ls.util.ByteUtils;

public abstract class LeaseBaseDto extends BaseJsonResponse {
  public final Long id;
  public final Integer licenseType;
  public final Boolean evaluationLicense;
  public final String signature;
  public final String serverRandomness;
  public final String seatPoolType;

  protected LeaseBaseDto(Long id, Integer licenseType, Boolean evaluationLicense, byte[] signatureBytes, String serverRandomness, String seatPoolType) {
    this.id = id;
    this.licenseType = licenseType;
    this.evaluationLicense = evaluationLicense;
    // ByteUtils turns the raw signature bytes into a Base64 string so JSON can carry them.
    this.signature = ByteUtils.encodeBase64(signatureBytes);
    this.serverRandomness = serverRandomness;
    this.seatPoolType = seatPoolType;
  }

}
