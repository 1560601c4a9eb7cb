package models;

import com.avaje.ebean.Ebean;
import com.avaje.ebean.Model;
import com.avaje.ebean.SqlRow;
import com.talnolio.licensing.LicenseException;
import com.talnolio.licensing.LicenseType;
import com.talnolio.licensing.verification.LicenseData;
import com.talnolio.licensing.verification.LicenseVerifier;
import com.talnolio.ls.util.DateFormats;
import com.talnolio.ls.util.SeatManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Lob;
import javax.persistence.Transient;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.apache.commons.lang3.time.DateUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.db.ebean.Transactional;

/**
 * Keeps the license data
 */
@SuppressWarnings("serial")
@Entity
public class License extends KeyedEntity {
  private static final Logger log = LoggerFactory.getLogger(License.class);

  private String uid;

  private String licensee;
  private String licenseeEmail;

  private String organization;
  private int seats;

  private Date uploadedAt;
  private Date validFrom;
  private Date validUntil;

  private String type;

  @Enumerated(EnumType.STRING)
  private SeatPoolType seatPoolType; // licence product ID

  private boolean evaluation;

  @Lob
  private byte[] rawLicense;

  @Nullable
  private String orderId;

  private boolean rebelSuiteOptimized;

  @Transient
  private String invalidityErrorMessage;

  // computed lazily from the raw license when null
  @Transient
  private Boolean managed;

  /**
   * Stores the effective date from which on the license is to be treated as valid.
   */
  @Transient
  private Date effectiveValidFrom;

  /**
   * Stores the effective date until which on the license is to be treated as valid.
   */
  @Transient
  private Date effectiveValidUntil;

  public static Model.Find<Long, License> find = new LicenseFinder();

  public License() {
  }

  public License(final LicenseData l) {
    uid = (String) l.get("uid");
    licensee = (String) l.get("Name");
    licenseeEmail = (String) l.get("Email");
    organization = (String) l.get("Organization");
    type = (String) l.get("Type");
    seatPoolType = getSeatPoolType(l);
    orderId = (String) l.get("OrderId");
    uploadedAt = new Date();

    evaluation = LicenseVerifier.isEvaluation(l);
    managed = LicenseVerifier.isManaged(l);

    // For evaluation licenses a validDays count wins over any fixed until date. The expiry is
    // computed from the moment of construction, so the same data read on two days gives two
    // different validUntil values.
    if (evaluation) {
      Integer validDays = (Integer) l.get("validDays");
      if (validDays != null) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, validDays);
        validUntil = calendar.getTime();
      }

      if (validUntil == null) {
        validUntil = (Date) l.get("validUntil");
        if (validUntil == null) validUntil = (Date) l.get("limitedUntil");
      }
    } else {
      validUntil = (Date) l.get("validUntil");
      if (validUntil == null) validUntil = (Date) l.get("limitedUntil");
    }
    validFrom = (Date) l.get("validFrom");
    if (validFrom == null)
      validFrom = (Date) l.get("limitedFrom");
    if (validFrom == null)
      validFrom = new Date();                 // use now
    // validFrom is pinned to 00:00:01 local time of its day, so a license given a date only counts
    // from the start of that day. A time of day set in the data is discarded.
    validFrom = updateTime(validFrom, 0, 0, 1);

    // No time information assumes the day is included licence is valid until the end of the day
    if (validUntil != null) {
      // validUntil is pinned to 23:59:59 of its day, so that day still counts as valid. With no
      // until date in the data the license has no end, and isExpired and isExpireSoon return
      // false.
      validUntil = updateTime(validUntil, 23, 59, 59);
    }

    try {
      // A missing or non-numeric Seats value falls back to one seat. A null Seats value also
      // throws NumberFormatException here, so it falls back too.
      seats = Integer.parseInt((String) l.get("Seats"));
    } catch (NumberFormatException e) {
      seats = 1;
    }

    rawLicense = l.serialize();
  }

  public String getUid() {
    return uid;
  }

  public void setUid(final String uid) {
    this.uid = uid;
  }

  public String getLicensee() {
    return licensee;
  }

  public String getLicenseeEmail() {
    return licenseeEmail;
  }

  public void setLicensee(final String licensee) {
    this.licensee = licensee;
  }

  public void setLicenseeEmail(final String licenseeEmail) {
    this.licenseeEmail = licenseeEmail;
  }

  public String getOrganization() {
    return organization;
  }

  public void setOrganization(final String organization) {
    this.organization = organization;
  }

  public int getSeats() {
    return seats;
  }

  public void setSeats(final int seats) {
    this.seats = seats;
  }

  public Date getUploadedAt() {
    return uploadedAt;
  }

  public void setUploadedAt(final Date uploadedAt) {
    this.uploadedAt = uploadedAt;
  }

  public Date getValidFrom() {
    return validFrom;
  }

  public void setValidFrom(final Date validFrom) {
    this.validFrom = validFrom;
  }

  public Date getValidUntil() {
    return validUntil;
  }

  public void setValidUntil(final Date validUntil) {
    this.validUntil = validUntil;
  }

  public String getType() {
    return type;
  }

  public void setType(final String type) {
    this.type = type;
  }

  public SeatPoolType getSeatPoolType() {
    return seatPoolType;
  }

  public void setSeatPoolType(SeatPoolType seatPoolType) {
    this.seatPoolType = seatPoolType;
  }

  public boolean isEvaluation() {
    return evaluation;
  }

  public void setEvaluation(final boolean evaluation) {
    this.evaluation = evaluation;
  }

  public byte[] getRawLicense() {
    return rawLicense;
  }

  public void setRawLicense(final byte[] rawLicense) {
    this.rawLicense = rawLicense;
  }

  public String getOrderId() {
    return orderId;
  }

  public void setOrderId(final String orderId) {
    this.orderId = orderId;
  }

  public boolean isRebelSuiteOptimized() {
    return rebelSuiteOptimized;
  }

  public void setRebelSuiteOptimized(final boolean rebelSuiteOptimized) {
    this.rebelSuiteOptimized = rebelSuiteOptimized;
  }

  public String getInvalidityErrorMessage() {
    return invalidityErrorMessage;
  }

  public boolean isManaged() {
    // The managed flag is transient and not stored in the database. For loaded entities it is
    // parsed from rawLicense on first call and cached. A LicenseException from parsing reaches the
    // caller.
    if (managed != null) return managed;
    managed = LicenseVerifier.isManaged(wrapper());
    return managed;
  }

  /**
   * @return license type derived from the managed property
   */
  @Nonnull
  public LicenseType getLicenseType() {
    // only two license types are distinguished here: managed and floating
    return isManaged() ? LicenseType.LS_MANAGED : LicenseType.LS_FLOATING;
  }

  /**
   * License valid from date after which the license is to be treated as valid (inclusive).
   * For commercial licenses one day is subtracted from the original from date of the license data.
   *
   * @return effective 'valid from' date
   */
  public Date getEffectiveValidFrom() {
    // The effective date is cached on first use and never recomputed. Later changes to validFrom
    // or evaluation are not reflected in it. Commercial licenses start one day early, e.g. a
    // validFrom of 10.03 00:00:01 gives an effective start of 09.03 00:00:01.
    if (effectiveValidFrom == null) {
      // subtract a day for regular commercial licenses
      effectiveValidFrom = addDays(getValidFrom(), evaluation ? 0 : -1);
    }
    return effectiveValidFrom;
  }

  /**
   * License valid until date before which the license is to be treated as valid (inclusive).
   * For commercial licenses one day is added to the original until date of the license data.
   *
   * @return effective 'valid until' date
   */
  public Date getEffectiveValidUntil() {
    // Cached in the same way as the effective start date. Commercial licenses get one extra day,
    // e.g. a validUntil of 31.12 23:59:59 is treated as valid until 01.01 23:59:59. A null
    // validUntil stays null.
    if (effectiveValidUntil == null) {
      // add a day for regular commercial licenses
      effectiveValidUntil = addDays(getValidUntil(), evaluation ? 0 : +1);
    }
    return effectiveValidUntil;
  }

  private Date addDays(Date date, int deltaOfDays) {
    if (date == null) return null;
    return DateUtils.addDays(date, deltaOfDays);
  }

  /**
   * @return date with updated time
   */
  @Nonnull
  private Date updateTime(Date date, int hourOfDay, int minute, int second) {
    Calendar gc = Calendar.getInstance();
    gc.setTime(date);
    gc.set(Calendar.HOUR_OF_DAY, hourOfDay);
    gc.set(Calendar.MINUTE, minute);
    gc.set(Calendar.SECOND, second);
    gc.set(Calendar.MILLISECOND, 0);
    return gc.getTime();
  }

  @Nonnull
  private static SeatPoolType getSeatPoolType(@Nonnull final LicenseData l) {
    try {
      // A null or unknown Product value makes valueOf throw, and the pool then falls back to
      // JRebel with only a warning logged.
      return SeatPoolType.valueOf((String) l.get("Product"));
    } catch (Exception e) {
      log.warn("Unknown seatPoolType: {}", e.getMessage());
      return SeatPoolType.JRebel;
    }
  }

  /**
   * @return true if license is currently active (not yet active, or already expired license is not considered active)
   */
  public boolean isActive() {
    // Evaluation licenses skip the not-yet-active check and count as active before their start
    // date. For all licenses, an expiry date in the past makes them inactive.
    return (evaluation || !isNotYetActive()) && !isExpired();
  }

  public String getZeroId() {
    return (String) wrapper().get("ZeroId");
  }

  private LicenseData wrapper() {
    return LicenseData.fromBytes(rawLicense);
  }

  /**
   * Validates license prior upload
   *
   * @return null if all is fine, error message otherwise
   */
  @Nullable
  public String validateForUpload() {
    // The duplicate check is by uid only. A null uid compares as eq null, so its behaviour depends
    // on how the query treats null.
    if (License.find.where().eq("uid", this.uid).findCount() > 0) {
      return "This license has already been uploaded.";
    }
    // isValid also fills invalidityErrorMessage, which is returned here.
    if (!isValid()) return this.invalidityErrorMessage;
    return null;
  }

  /**
   * Saves the license model to a database.
   * When saving a non-evaluation license, evaluation licenses of the related pools are deleted first.
   */
  @Override
  @Transactional
  public void save() {
    // Evaluation licenses are deleted before the new row is saved, in the same transaction, so
    // they are never left alongside the commercial license. Deletion reaches every pool that
    // shares any product with this pool, not only this pool.
    if (!evaluation) removeEvaluationLicenses(seatPoolType);
    // isManaged may parse rawLicense here if the flag was not set in this instance. On a loaded
    // entity this means rawLicense must be readable at save time.
    if (isManaged()) InternalStorage.setHasManagedLicenseBeenUploaded(seatPoolType);
    super.save();
  }

  /**
   * Deletes evaluation licenses of all pools sharing a product with the given pool
   */
  public static int removeEvaluationLicenses(@Nonnull final SeatPoolType seatPoolType) {
    return Ebean.createSqlUpdate("DELETE FROM license WHERE evaluation = TRUE AND seat_pool_type IN (:seatPoolType)")
        .setParameter("seatPoolType", getPoolsContainingAllProducts(seatPoolType)).execute();
  }

  private static Set<SeatPoolType> getPoolsContainingAllProducts(SeatPoolType seatPoolType) {
    // This collects the union of pools that contain at least one of this pool's products, so it
    // can be wider than the pool itself.
    Set<SeatPoolType> poolTypes = new HashSet<SeatPoolType>();
    for (Product product : seatPoolType.getProducts()) {
      poolTypes.addAll(SeatPoolType.containingPools(product));
    }
    return poolTypes;
  }

  public boolean isValid() {
    try {
      LicenseVerifier licenseVerifier = LicenseVerifier.create(wrapper());
      licenseVerifier.verify();

      // A verifier that reports failure without throwing sets its own error message. Any
      // exception, including one from unreadable raw bytes, yields a generic message instead.
      if (licenseVerifier.isValid()) return true;

      invalidityErrorMessage = licenseVerifier.getErrorMessage();
      return false;
    } catch (final Exception e) {
      invalidityErrorMessage = "License seems to be invalid.";
      log.info("License not valid: failed loading from rawLicense.", e);
      return false;
    }
  }

  public boolean isExpired() {
    if (getEffectiveValidUntil() == null) {
      return false;
    }
    // license last valid day until end of the day by default
    final Date now = new Date();
    return getEffectiveValidUntil().before(now);
  }

  public boolean isExpireSoon() {
    if (getEffectiveValidUntil() == null) {
      return false;
    }
    // two weeks away from effective license expiration
    final Date expireSoonDate = DateUtils.addWeeks(new Date(), 2);
    return getEffectiveValidUntil().before(expireSoonDate);
  }

  public boolean isNotYetActive() {
    final Date now = new Date();
    // This throws a NullPointerException if validFrom is null. The constructor always sets it, but
    // the setter and rows loaded from the database may not.
    return getEffectiveValidFrom().after(now);
  }

  @Nonnull
  public String getTypeAsString() {
    return StringUtils.defaultString(type, LicenseType.LS_FLOATING.getName());
  }

  @Override
  @Transactional
  public boolean delete() {
    log.warn(String.format("Deleted license %s.", uid));
    // Surplus seats are deactivated after the row is removed, so seat totals already exclude this
    // license. This always returns true.
    super.delete();
    SeatManager.deactivateSurplusSeats();
    return true;
  }

  public boolean checkIntegrityAgainst(@Nonnull final License otherLicense) {
    if (evaluation) {
      log.debug("Checking integrity of an eval license ..");
      // eval license problem: valid from & valid until changes daily. by dropping time, it is possible to check the integrity
      if (!DateFormats.isWithinOneDay(this.validFrom, otherLicense.validFrom) || otherLicense.seats != this.seats) {
        log.info("Eval license failing integrity check due to validFrom or seats");
        return false;
      } else {
        if (otherLicense.validUntil.before(this.validUntil)) {
          log.info("Eval license failing integrity check due validUntil");
          return false;
        } else {
          return true;
        }
      }
    }

    // When the other license has no until date, the until comparison is skipped entirely.
    // Evaluation flags must also match, so a commercial license is never equivalent to an
    // evaluation one.
    return DateFormats.isWithinOneDay(this.validFrom, otherLicense.validFrom)
        && (otherLicense.getValidUntil() == null || DateFormats.isWithinOneDay(this.validUntil, otherLicense.validUntil))
        && otherLicense.seats == this.seats
        && otherLicense.seatPoolType == this.seatPoolType
        && StringUtils.equals(otherLicense.type, this.type)
        && otherLicense.evaluation == this.evaluation;
  }

  @Override
  public String toString() {
    return new ToStringBuilder(this, ToStringStyle.DEFAULT_STYLE)
        .append("id", id)
        .append("licenseeEmail", StringUtils.defaultString(licenseeEmail, "None"))
        .append("type", type)
        .append("seatPoolType", seatPoolType)
        .append("seats", seats)
        .append("isEvaluation", evaluation)
        .append("isManaged", managed)
        .append("organization", StringUtils.defaultString(organization, "None"))
        .append("uid", uid)
        .append("validFrom", format(validFrom))
        .append("effectiveValidFrom", format(getEffectiveValidFrom()))
        .append("validUntil", format(validUntil))
        .append("effectiveValidUntil", format(getEffectiveValidUntil()))
        .toString();
  }

  @Nonnull
  private static String format(@Nullable Date date) {
    if (date == null) return "None";
    SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH);
    return sdf.format(date);
  }

  // --- Seat Counting ---

  /**
   * Total seats of active licenses of all license types in the given pool
   */
  public static int getTotalSeatsCount(@Nonnull SeatPoolType seatPoolType) {
    int result = 0;
    // This sums over every LicenseType value. Types other than managed fall into the floating SQL
    // filter, so rows could be counted under more than one type if further types exist.
    for (LicenseType licenseType : LicenseType.values()) {
      result += getTotalSeatsCount(licenseType, seatPoolType);
    }
    return result;
  }

  public static int getTotalFloatingSeatsCount() {
    return License.getTotalSeatsCount(LicenseType.LS_FLOATING, SeatPoolType.JRebel);
  }

  /**
   * Total seats of active managed licenses in the given pool.
   */
  public static int getTotalManagedSeatsCount(@Nonnull SeatPoolType seatPoolType) {
    return License.getTotalSeatsCount(LicenseType.LS_MANAGED, seatPoolType);
  }


  /**
   * @return maximum seats count of all pools, to be used to decide if user should be blocked.
   */
  public static int getMaxSeatsCountForBlocking() {
    int maxSeatsCount = 0;
    for (SeatPoolType seatPoolType : SeatPoolType.values()) {
      maxSeatsCount = Math.max(maxSeatsCount, getTotalManagedSeatsCount(seatPoolType));
    }
    return maxSeatsCount;
  }

  /**
   * Total seats of active licenses of the given license type in the given pool
   */
  public static int getTotalSeatsCount(@Nonnull LicenseType licenseType, @Nonnull SeatPoolType seatPoolType) {
    // Activity depends on the current time, so it is checked in Java after loading rather than in
    // SQL.
    List<License> licenses = License.find.where()
        .eq("seatPoolType", seatPoolType)
        .raw(getLicenseTypeSqlFilter(licenseType))
        .findList();
    return sumSeats(removeNotActiveLicenses(licenses));
  }

  public static int getTotalSeatsCount(@Nonnull final LicenseType licenseType, final @Nonnull Product product) {
    int res = 0;

    for (SeatPoolType seatPoolType : SeatPoolType.containingPools(product)) {
      res += License.getTotalSeatsCount(licenseType, seatPoolType);
    }
    return res;
  }

  /**
   * Total seats of active non-evaluation licenses in the given pool.
   */
  public static int getTotalEnterpriseSeatsCount(@Nonnull SeatPoolType seatPoolType) {
    List<License> licenses = License.find.where()
        .eq("seatPoolType", seatPoolType)
        .eq("evaluation", false)
        .findList();
    return sumSeats(removeNotActiveLicenses(licenses));
  }

  /**
   * @param licenses licenses to filter
   * @return only those licenses which are active now
   */
  @Nonnull
  private static List<License> removeNotActiveLicenses(@Nonnull List<License> licenses) {
    List<License> result = new ArrayList<License>();
    for (License license : licenses) {
      if (license.isActive()) result.add(license);
    }
    return result;
  }

  /**
   * Sums up seats of a given list of licenses
   */
  private static int sumSeats(@Nonnull List<License> licenses) {
    int result = 0;
    for (License license : licenses) {
      result += license.getSeats();
    }
    return result;
  }

  public static int getUsedSeatsCount(@Nonnull LicenseType licenseType, @Nonnull Product product) {
    if (LicenseType.LS_MANAGED == licenseType) {
      int res = 0;
      for (SeatPoolType seatPoolType : SeatPoolType.containingPools(product)) {
        res += getUsedSeatsCount(licenseType, seatPoolType);
      }
      return res;
    } else if (LicenseType.LS_FLOATING == licenseType) {
      return Lease.getActiveLeasesCount(licenseType, product);
    }
    log.warn("Unknown license type: {}, {}", licenseType, product);
    return 0;
  }

  /**
   * @return how many seats of a given license type and product are free
   */
  public static int getFreeSeatsCount(@Nonnull final LicenseType licenseType, final @Nonnull Product product) {
    final int totalSeats = getTotalSeatsCount(licenseType, product);
    final int usedSeatsCount = getUsedSeatsCount(licenseType, product);
    log.debug("getFreeSeatsCount type {} prod {} total {} active {}", licenseType, product, totalSeats, usedSeatsCount);
    // The result is clamped at zero, so over-use (e.g. 5 total and 7 used) reports 0 free rather
    // than -2.
    return Math.max(0, totalSeats - usedSeatsCount);
  }

  /**
   * Seats in use of the given license type and pool.
   */
  public static int getUsedSeatsCount(@Nonnull LicenseType licenseType, @Nonnull SeatPoolType seatPoolType) {
    if (LicenseType.LS_MANAGED == licenseType) {
      return SeatReservation.getReservedSeatCount(seatPoolType);
    } else if (LicenseType.LS_FLOATING == licenseType) {
      // Floating usage is always counted against JRebel leases and does not depend on the pool
      // argument.
      return Lease.getActiveLeasesCount(licenseType, Product.JRebel);
    }
    log.warn("Unknown license type: {}, {}", licenseType, seatPoolType);
    return 0;
  }

  /**
   * @return how many seats of a given license type and pool are free
   */
  public static int getFreeSeatsCount(@Nonnull final LicenseType licenseType, @Nonnull final SeatPoolType seatPoolType) {
    final int totalSeats = getTotalSeatsCount(licenseType, seatPoolType);
    final int usedSeatsCount = getUsedSeatsCount(licenseType, seatPoolType);
    log.debug("getFreeSeatsCount type {} poolType {} total {} active {}", licenseType, seatPoolType, totalSeats, usedSeatsCount);
    return Math.max(0, totalSeats - usedSeatsCount);
  }

  public static boolean isFloatingLicenseUploaded() {
    return find.where().raw(getLicenseTypeSqlFilter(LicenseType.LS_FLOATING)).setMaxRows(1).findCount() > 0;
  }

  public static boolean isManagedLicenseUploaded() {
    return find.where().raw(getLicenseTypeSqlFilter(LicenseType.LS_MANAGED)).setMaxRows(1).findCount() > 0;
  }

  /**
   * @return products with uploaded licences and license types
   */
  @Nonnull
  public static Map<Product, Set<LicenseType>> getProductsWithUploadedLicenses() {
    final List<SqlRow> sqlRows = Ebean.createSqlQuery("SELECT DISTINCT seat_pool_type, type FROM license").findList();
    final Map<Product, Set<LicenseType>> result = new HashMap<Product, Set<LicenseType>>(sqlRows.size());
    for (SqlRow r : sqlRows) {
      // This throws if a stored pool name is no longer a SeatPoolType constant. A pool with
      // several products adds its type to each of them.
      final SeatPoolType seatPoolType = SeatPoolType.valueOf(r.getString("seat_pool_type"));
      for (Product product : seatPoolType.getProducts()) {
        if (!result.containsKey(product)) {
          result.put(product, new HashSet<LicenseType>());
        }
        result.get(product).add(LicenseType.fromName(r.getString("type")));
      }
    }
    return result;
  }

  @Nullable
  public static String getLatestLicenseOrderID() {
    final License license = License.find.where().isNotNull("orderId").order().desc("uploadedAt").setMaxRows(1).findUnique();
    if (license == null) return null;
    log.debug("Found license with OrderId: '{}'", license);
    return license.getOrderId();
  }

  @Nullable
  public static Date getOldestLicenseExpireDate(@Nonnull final Product product) {
    // Descending on validUntil returns the latest expiry despite the method name. The product is
    // compared against the seatPoolType column.
    final License license = License.find.where().eq("seatPoolType", product).order().desc("validUntil").setMaxRows(1).findUnique();
    if (license == null) return null;
    return license.getValidUntil();
  }

  /**
   * Finds the active license of the given type with the latest expire date among the pools containing the product
   *
   * @return active License, or null if there is no active license
   */
  @Nullable
  public static License getValidLicenseWithOldestExpireDate(final @Nonnull Product product, final @Nonnull LicenseType licenseType) {
    // Ordered by the latest validUntil first, so the first active license found is the one that
    // expires last.
    final List<License> licenses = find.where()
        .in("seatPoolType", SeatPoolType.containingPools(product))
        .raw(getLicenseTypeSqlFilter(licenseType))
        .order().desc("validUntil").findList();

    for (License license : licenses) {
      if (!license.isActive()) continue;
      return license;
    }
    return null;
  }

  @Nonnull
  private static String getLicenseTypeSqlFilter(@Nullable LicenseType licenseType) {
    // A null type means no type filter, so every row matches.
    if (licenseType == null) return "true";
    if (LicenseType.LS_MANAGED == licenseType) {
      // Evaluation licenses are counted as managed. A null type counts as floating, which matches
      // the fallback in getTypeAsString.
      return "type IN ('evaluation', 'managed')";
    } else {
      return "(type IS NULL OR type IN ('floating', 'enterprise'))";
    }
  }

  @Nonnull
  public static List<String> getZeroIds() {
    return getZeroIds(null);
  }

  @Nonnull
  public static List<String> getZeroIds(@Nullable Product product) {
    // Duplicates are dropped across licenses. The result is then sorted, so the insertion order is
    // not kept.
    Set<String> zeroIds = new LinkedHashSet<String>();
    for (License license : getAllLicenses()) {
      if (!license.isActive()) continue;
      if (product != null && !license.seatPoolType.getProducts().contains(product)) continue;
      try {
        // The raw license is parsed once per active license. If one license fails to parse it is
        // logged and skipped, so the rest are still returned.
        String zeroId = license.getZeroId();
        if (zeroId != null) zeroIds.add(zeroId);
      } catch (LicenseException e) {
        log.error("error reading license from raw data: ", e);
      }
    }
    ArrayList<String> ids = new ArrayList<String>(zeroIds);
    Collections.sort(ids);
    return ids;
  }

  @Nonnull
  private static List<License> getAllLicenses() {
    final List<License> allLicenses = License.find.findList();
    log.debug("Got {} licenses: {}", allLicenses.size(), allLicenses);
    return allLicenses;
  }

  public static boolean hasAnyLicense(@Nonnull final Product product) {
    for (SeatPoolType poolType : SeatPoolType.containingPools(product)) {
      if (hasAnyLicense(poolType)) return true;
    }
    return false;
  }

  public static boolean hasAnyLicense(@Nonnull final SeatPoolType pool) {
    return hasAnyLicense(pool, null);
  }

  public static boolean hasAnyLicense(final @Nonnull SeatPoolType pool, final @Nullable LicenseType type) {
    return find.where().eq("seatPoolType", pool).raw(getLicenseTypeSqlFilter(type)).setMaxRows(1).findCount() != 0;
  }

  public static List<License> findUnOptimizedRebelSuiteLicenses() {
    return find.where().eq("seatPoolType", SeatPoolType.RebelSuite).eq("rebelSuiteOptimized", false).order().asc("id").findList();
  }

  // is there any active evaluation license in the given pool
  public static boolean hasAnyActiveEvaluationLicense(LicenseType licenseType, SeatPoolType seatPoolType) {
    // Floating queries always report no active evaluation, whatever licenses are stored.
    if (licenseType == LicenseType.LS_FLOATING) return false; // exclude floating licenses
    List<License> licenses = find.where().eq("seatPoolType", seatPoolType).eq("evaluation", true).order().desc("validUntil").findList();
    for (License license : licenses) {
      if (license.isActive()) return true;
    }
    return false;
  }
}
