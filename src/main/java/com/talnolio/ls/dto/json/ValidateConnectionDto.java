/*
 * Connection-check reply: SUCCESS status, company from activation data, and caller-supplied lease
 * eligibility, license type, evaluation flag and seat pool type.
 */
package com.talnolio.ls.dto.json;

import com.talnolio.ls.activation.Activation2;

public class ValidateConnectionDto extends BaseJsonResponse {

  public final String statusCode;
  public final String company;
  public final Boolean canGetLease;
  public final Integer licenseType;
  public final Boolean evaluationLicense;
  public final String seatPoolType;


  public ValidateConnectionDto(Boolean canGetLease, Integer licenseType, Boolean evaluationLicense, String seatPoolType) {
    this.statusCode = JSONStatuses.STATUS_CODE_SUCCESS;
    // Read once when the reply is built; later activation changes do not alter this instance.
    this.company = Activation2.getActivationData().getCompany();
    this.canGetLease = canGetLease;
    this.licenseType = licenseType;
    this.evaluationLicense = evaluationLicense;
    this.seatPoolType = seatPoolType;
  }

}
