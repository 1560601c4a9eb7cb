/*
 * Builds licences in memory and checks which verifier LicenseVerifier.create picks and what that
 * verifier answers. Each case goes through licence, which serialises an attribute map into a
 * UserLicense with an empty signature. It then goes through assertValid, which compares isValid
 * with the expected result and the error message with REFUSED or null. The cases differ only in
 * the attributes laid over the defaults.
 */
package com.talnolio.licensing.verification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.talnolio.licensing.UserLicense;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Date;
import java.util.HashMap;

import org.junit.Test;

/**
 * The type rules a managed or evaluation licence must meet, as LicenseVerifier.create builds the
 * check for it.
 */
public class LicenseTypeCheckTest {

  /**
   * Every refused case here expects this exact text, whatever attribute caused the refusal, so a
   * change to the verifier's wording breaks all of them.
   */
  private static final String REFUSED =
      "Only enterprise and evaluation licenses with fixed validity period can be managed by License Server.";

  @Test
  public void managedAndEvaluationLicencesGetTheTypeCheckOthersTheDefaultCheck() throws IOException {
    // Only the type attribute differs between these three; an enterprise type gets the default
    // check.
    assertTrue(LicenseVerifier.create(licence("managed")) instanceof LicenseTypeCheck);
    assertTrue(LicenseVerifier.create(licence("evaluation")) instanceof LicenseTypeCheck);
    assertTrue(LicenseVerifier.create(licence("enterprise")) instanceof DefaultLicenseCheck);
  }

  @Test
  public void enterpriseOrUnlimitedCommercialLicencesWithSeatsAndEndPass() throws IOException {
    assertValid(true, licence("managed", LicenseKeys.ENTERPRISE, "true"));
    assertValid(true, licence("managed", LicenseKeys.COMMERCIAL, "true"));
    // A commercial licence that is also marked limited is refused.
    assertValid(false, licence("managed", LicenseKeys.COMMERCIAL, "true", LicenseKeys.LIMITED, "true"));
    assertValid(false, licence("managed", LicenseKeys.ENTERPRISE, "false"));
  }

  @Test
  public void evaluationLicencePassesOnlyWithOverride() throws IOException {
    assertValid(true, licence("evaluation", LicenseKeys.OVERRIDE, "true"));
    assertValid(false, licence("evaluation"));
    assertValid(false, licence("evaluation", LicenseKeys.OVERRIDE, "false"));
  }

  @Test
  public void perpetualOrOrganisationLicenceIsRefusedEvenWhenEnterprise() throws IOException {
    // Passing null maps VALID_UNTIL to a null value in place of the default end date. A managed
    // enterprise licence then fails, while the evaluation licence below passes with the override
    // and VALID_DAYS of 14.
    assertValid(false, licence("managed", LicenseKeys.ENTERPRISE, "true", LicenseKeys.VALID_UNTIL, null));
    assertValid(true, licence("evaluation", LicenseKeys.OVERRIDE, "true", LicenseKeys.VALID_UNTIL, null,
        LicenseKeys.VALID_DAYS, 14));
    // Without a seat count the managed licence is refused as well.
    assertValid(false, licence("managed", LicenseKeys.ENTERPRISE, "true", LicenseKeys.SEATS, null));
  }

  private static void assertValid(boolean expected, LicenseData data) {
    LicenseVerifier check = LicenseVerifier.create(data);
    // The attribute map is the failure message, so a wrong result shows which attributes were
    // checked.
    assertEquals(data.getData().toString(), expected, check.isValid());
    // A passing check must leave no error message; a failing one must give the REFUSED text.
    if (expected) {
      assertNull(check.getErrorMessage());
    } else {
      assertEquals(REFUSED, check.getErrorMessage());
    }
  }

  /** A licence of the type with ten seats and an end date, with the given attribute pairs on top
   * (a null value leaves the attribute out). */
  private static LicenseData licence(String type, Object... pairs) throws IOException {
    HashMap<String, Object> attributes = new HashMap<>();
    attributes.put(LicenseKeys.TYPE, type);
    attributes.put(LicenseKeys.SEATS, "10");
    // 86400000 ms is one day, so the default end date lies thirty days ahead.
    attributes.put(LicenseKeys.VALID_UNTIL, new Date(System.currentTimeMillis() + 86400000L * 30));
    // Pairs are read two at a time as key then value, and later pairs override the defaults. An
    // odd count throws ArrayIndexOutOfBoundsException, and a key that is not a String throws
    // ClassCastException.
    for (int i = 0; i < pairs.length; i += 2) {
      attributes.put((String) pairs[i], pairs[i + 1]);
    }
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
      out.writeObject(attributes);
    }
    // The signature is empty, so the expectations in this class rest on the attributes alone.
    return new LicenseData(new UserLicense(bytes.toByteArray(), new byte[0]));
  }
}
