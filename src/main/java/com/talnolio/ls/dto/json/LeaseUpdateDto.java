/*
 * Lease-update reply: the shared lease fields plus a statusCode that is always SUCCESS, with no
 * validity times.
 */
package com.talnolio.ls.dto.json;

public class LeaseUpdateDto extends LeaseBaseDto {
  public final String statusCode;

  public LeaseUpdateDto(Long id, String serverRandomness, byte[] signatureBytes, Integer licenseType, Boolean evaluationLicense, String seatPoolType) {
    super(id, licenseType, evaluationLicense, signatureBytes, serverRandomness, seatPoolType);
    this.statusCode = STATUS_CODE_SUCCESS;
  }

}
