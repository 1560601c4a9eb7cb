/*
 * Writes licence files that carry no proper signature and runs them through reading, signature
 * verification and the model's upload validation. Each test starts a fake application on an
 * in-memory database and stops it afterwards, so the final License row count shows only what that
 * test stored. Files are created in a TemporaryFolder that is removed after each test.
 */
package com.talnolio.licensing.verification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.talnolio.licensing.LicenseException;
import com.talnolio.licensing.UserLicense;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import models.License;

import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import play.test.FakeApplication;
import play.test.Helpers;

/**
 * An uploaded licence file goes through the steps of controllers.Licenses.upload: read, signature
 * check, then the model's upload validation. A forged file is refused at each step and nothing is
 * stored.
 */
public class LicenseUploadTest {

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private FakeApplication app;

  @Before
  public void startApp() {
    app = Helpers.fakeApplication(Helpers.inMemoryDatabase());
    Helpers.start(app);
  }

  @After
  public void stopApp() {
    Helpers.stop(app);
  }

  @Test
  public void forgedLicenceFileIsRefusedAndNothingIsStored() throws Exception {
    // The same attributes, with only the type changed, are tried against both verifier kinds that
    // create can return.
    for (String type : new String[] {"enterprise", "managed", "evaluation"}) {
      Map<String, Object> attributes = new HashMap<>();
      attributes.put(LicenseKeys.UID, "uid-" + type);
      attributes.put(LicenseKeys.TYPE, type);
      attributes.put(LicenseKeys.ENTERPRISE, "true");
      attributes.put(LicenseKeys.PRODUCT, "JRebel");
      attributes.put(LicenseKeys.SEATS, "10");
      attributes.put(LicenseKeys.VALID_UNTIL, new Date(System.currentTimeMillis() + 86400000L * 30));
      // The signature is 256 zero bytes rather than one made for these attributes.
      File file = writeLicenceFile(attributes, new byte[256]);

      LicenseData data = LicenseData.fromFile(file);
      // Reading succeeds and the uid comes back, so the refusal below comes from verification, not
      // from parsing the file.
      assertEquals("uid-" + type, data.get(LicenseKeys.UID));
      try {
        LicenseVerifier.create(data).verify();
        fail("a licence without the maker's signature passed verify() for type " + type);
      } catch (LicenseException e) {
        assertEquals("License signature is invalid.", e.getMessage());
      }
      // The model's own check, run by the upload before save, refuses it as well.
      assertEquals("License seems to be invalid.", new License(data).validateForUpload());
    }
    // Checked once after the loop: none of the three files left a License row.
    assertEquals(0, License.find.findCount());
  }

  @Test
  public void fileThatIsNoLicenceIsRefused() throws Exception {
    // Plain text, not a serialised UserLicense, so the read fails before any verification.
    File file = tmp.newFile("garbage.lic");
    FileUtils.writeStringToFile(file, "not a licence", "UTF-8");
    try {
      LicenseData.fromFile(file);
      fail("a file that is no serialized licence was read");
    } catch (LicenseException e) {
      // A read failure surfaces as a LicenseException with a coded message, not as the underlying
      // stream error.
      assertEquals("License Server error 0000000Z.", e.getMessage());
    }
    assertEquals(0, License.find.findCount());
  }

  /**
   * Serialises twice: the attribute map becomes the byte array held by a UserLicense, and that
   * UserLicense is written as the file, which is the layout LicenseData.fromFile reads back.
   */
  private File writeLicenceFile(Map<String, Object> attributes, byte[] signature) throws IOException {
    ByteArrayOutputStream map = new ByteArrayOutputStream();
    try (ObjectOutputStream out = new ObjectOutputStream(map)) {
      out.writeObject((Serializable) attributes);
    }
    // newFile() gives a fresh name on each call, so the three files in the loop do not overwrite
    // one another.
    File file = tmp.newFile();
    try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
      out.writeObject(new UserLicense(map.toByteArray(), signature));
    }
    return file;
  }
}
