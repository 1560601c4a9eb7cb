/*
 * Successful lease-creation reply: the constructor fixes statusCode to SUCCESS and converts lease
 * and license validity times into Long values, adding offline flag, company, order id and zeroIds.
 */
package com.talnolio.ls.dto.json;

import com.talnolio.ls.util.DateHelper;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

public class LeaseCreateDto extends LeaseBaseDto {
  @Getter @Setter public String statusCode;
  /**
   * No Lombok getter here; getOffline below is written by hand and returns the primitive flag.
   */
  @Setter public boolean offline;
  @Getter @Setter public Long validFrom;
  @Getter @Setter public Long validUntil;
  @Getter @Setter public String company;
  @Getter @Setter public String orderId;
  @Getter @Setter public List<String> zeroIds;
  @Getter @Setter public Long licenseValidFrom;
  @Getter @Setter public Long licenseValidUntil;

  public LeaseCreateDto(Long id, String serverRandomness, byte[] signatureBytes, boolean offline, Calendar validFrom, Calendar validUntil, String company, Integer licenseType, Boolean evaluationLicense, String orderId, List<String> zeroIds, String seatPoolType, Date licenseValidFrom, Date licenseValidUntil) {
    super(id, licenseType, evaluationLicense, signatureBytes, serverRandomness, seatPoolType);
    // Always SUCCESS at construction; the setter lets callers replace it afterwards.
    this.setStatusCode(STATUS_CODE_SUCCESS);
    this.setOffline(offline);
    // Calendar lease bounds and the Date license bounds below go through different DateHelper
    // methods but both end up as Long fields.
    this.setValidFrom(DateHelper.calendarToMillis(validFrom));
    this.setValidUntil(DateHelper.calendarToMillis(validUntil));
    this.setCompany(company);
    this.setOrderId(orderId);
    this.setZeroIds(zeroIds);
    this.setLicenseValidFrom(DateHelper.dateToMillis(licenseValidFrom));
    this.setLicenseValidUntil(DateHelper.dateToMillis(licenseValidUntil));
  }

  public boolean getOffline() {
    return offline;
  }

}
