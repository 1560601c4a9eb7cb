/*
 * Wraps a UserLicense read through Java serialization and exposes its inner license bytes as a map
 * of properties. fromFile and fromBytes read a serialized UserLicense from a stream, and the
 * constructor then deserializes the license's own byte array into the data map once; get and the
 * product checks read only from that map. verifySignature checks the same inner bytes against the
 * stored signature, not the map. serialize writes the wrapped UserLicense back out in the same
 * form that readStream reads.
 */
package com.talnolio.licensing.verification;

import com.talnolio.licensing.LicenseException;
import com.talnolio.licensing.UserLicense;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.GeneralSecurityException;
import java.security.PublicKey;
import java.security.Signature;
import java.util.Collections;
import java.util.Map;

import models.SeatPoolType;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringUtils;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.core.enhancers.PropertiesEnhancer;

@PropertiesEnhancer.GeneratedAccessor
@PropertiesEnhancer.RewrittenAccessor
public class LicenseData {

  private static final Logger LOG = LoggerFactory.getLogger(LicenseData.class);

  private final UserLicense license;

  private final Map<String, Object> data;

  public LicenseData(UserLicense license) {
    this.license = license;
    this.data = deserialize(license);
  }

  /**
   * Null or empty license bytes yield an empty immutable map, so get returns null for every key.
   * Any other failure, including a stream whose object is not a Map, becomes an
   * IllegalStateException.
   */
  private static Map<String, Object> deserialize(UserLicense license) {
    byte[] licenseArray = license.getLicense();
    if (licenseArray == null || licenseArray.length == 0) {
      return Collections.emptyMap();
    }
    try {
      InputStream in = new ByteArrayInputStream(licenseArray);
      Object o = new ObjectInputStream(in).readObject();
      return (Map<String, Object>) o;
    } catch (Exception e) {
      throw new IllegalStateException("License Server error 0000000P.", e);
    }
  }

  /**
   * Only a failure to open the file is caught here; read and cast errors come from readStream as
   * its own LicenseException.
   */
  public static LicenseData fromFile(File licenseFile) {
    try {
      return readStream(new FileInputStream(licenseFile));
    } catch (IOException e) {
      throw new LicenseException("License Server error 0000000Q.", e);
    }
  }

  public static LicenseData fromBytes(byte[] bytes) {
    return readStream(new ByteArrayInputStream(bytes));
  }

  /**
   * Shared by fromFile and fromBytes. Any failure, including a stream that does not hold a
   * UserLicense, becomes a LicenseException, and the object stream is closed quietly whether or
   * not reading succeeded.
   */
  private static LicenseData readStream(InputStream stream) {
    ObjectInputStream objectStream = null;
    try {
      objectStream = new ObjectInputStream(stream);
      Object userLicense = objectStream.readObject();
      return new LicenseData((UserLicense) userLicense);
    } catch (Exception e) {
      throw new LicenseException("License Server error 0000000Z.", e);
    } finally {
      IOUtils.closeQuietly(objectStream);
    }
  }

  public boolean isXRebel() {
    return SeatPoolType.XRebel.name().equalsIgnoreCase(getProduct());
  }

  public boolean isRebelSuite() {
    return SeatPoolType.RebelSuite.name().equalsIgnoreCase(getProduct());
  }

  /**
   * A missing product yields an empty string, which matches no seat pool name. Comparison ignores
   * case after trimming, so " xrebel " matches XRebel.
   */
  private String getProduct() {
    return StringUtils.trimToEmpty((String) get(LicenseKeys.PRODUCT));
  }

  public Map<String, Object> getData() {
    return data;
  }

  /**
   * The cast is unchecked, so the caller's target type decides it: a mismatched type fails with
   * ClassCastException at the call site, not here.
   */
  @SuppressWarnings({"unchecked", "TypeParameterUnusedInFormals"})
  public <T> T get(String key) {
    return (T) data.get(key);
  }

  /**
   * Uses SHA1withRSA from a new BouncyCastle provider on each call. Key or algorithm errors become
   * IllegalStateException, while a signature mismatch simply returns false.
   */
  boolean verifySignature(PublicKey publicKey) {
    try {
      Signature signature = Signature.getInstance("SHA1withRSA", new BouncyCastleProvider());
      signature.initVerify(publicKey);
      signature.update(license.getLicense());
      return signature.verify(license.getSignature());
    } catch (GeneralSecurityException e) {
      throw new IllegalStateException("License Server error 0000000B", e);
    }
  }

  /**
   * An IOException is only logged at debug level, so the returned array may then be empty or
   * partial rather than signalling failure.
   */
  public byte[] serialize() {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    try {
      ObjectOutputStream oos = new ObjectOutputStream(out);
      oos.writeObject(license);
      oos.close();
    } catch (IOException e) {
      LOG.debug("License Server error 0000000U");
    }
    return out.toByteArray();
  }
}
