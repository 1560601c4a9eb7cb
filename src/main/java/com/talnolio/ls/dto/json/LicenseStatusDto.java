/*
 * Status reply carrying SUCCESS and the company name read from current activation data at
 * construction.
 */
package com.talnolio.ls.dto.json;

import com.talnolio.ls.activation.Activation2;

public class LicenseStatusDto extends BaseJsonResponse {
  public final String statusCode;
  public final String company;

  public LicenseStatusDto() {
    this.statusCode = STATUS_CODE_SUCCESS;
    this.company = Activation2.getActivationData().getCompany();
  }

}
