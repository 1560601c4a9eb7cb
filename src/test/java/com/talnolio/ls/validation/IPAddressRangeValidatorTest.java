/*
 * Checks IPAddressRangeValidator directly on raw values, and again through binding an AccessGroup
 * form, where it runs on the subnetMask field.
 */
package com.talnolio.ls.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import models.AccessGroup;

import org.junit.Test;

import play.data.Form;

public class IPAddressRangeValidatorTest {

  /** As the IP restriction settings check a submitted range. */
  @Test
  public void onlyCidrRangesOrEmptyInputPass() {
    IPAddressRangeValidator validator = new IPAddressRangeValidator();
    assertTrue(validator.isValid("10.0.0.0/8"));
    assertTrue(validator.isValid("192.168.1.17/32"));
    // Empty and null both count as valid, so the field may be left blank.
    assertTrue(validator.isValid(""));
    assertTrue(validator.isValid(null));
    // Refused: a bare address with no prefix length, an octet above 255, a prefix above 32, only
    // three octets, and a value that is not a string.
    assertFalse(validator.isValid("10.0.0.1"));
    assertFalse(validator.isValid("256.0.0.0/8"));
    assertFalse(validator.isValid("10.0.0.0/33"));
    assertFalse(validator.isValid("10.0.0/8"));
    assertFalse(validator.isValid(8));
  }

  /** As an access group form is bound: the annotation on its subnet mask runs the validator. */
  @Test
  public void accessGroupFormRefusesSubnetMaskOutsideCidr() {
    Map<String, String> data = new HashMap<>();
    data.put("name", "group");
    data.put("subnetMask", "10.0.0.0/8");
    // A valid CIDR range leaves no error on subnetMask.
    assertNull(Form.form(AccessGroup.class).bind(data).error("subnetMask"));
    data.put("subnetMask", "10.0.0.0");
    Form<AccessGroup> form = Form.form(AccessGroup.class).bind(data);
    // The refused range carries the validator's DEFAULT_MESSAGE as the field error.
    assertEquals(IPAddressRangeValidator.DEFAULT_MESSAGE, form.error("subnetMask").message());
  }
}
