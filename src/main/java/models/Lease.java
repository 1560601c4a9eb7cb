/*
 * Persisted lease that ties one client to one access token, with an optional offline validity
 * window and a soft-expiry flag. Callers first set the window with prepareOnlineLease or
 * prepareOfflineLease. They then turn the lease into a signed JSON reply through toLeaseCreateJson
 * or toLeaseUpdateJson; each builds a fresh random nonce, joins fields with ";" and signs the
 * bytes. Static finders query active leases (expired = false) by client, token, license type and
 * product. The two unique finders fall back to the newest row and raise a violation flag when
 * several rows match.
 */
package models;

import com.avaje.ebean.Ebean;
import com.avaje.ebean.Model;
import com.avaje.ebean.SqlRow;
import com.fasterxml.jackson.annotation.JsonManagedReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.talnolio.licensing.LicenseType;
import com.talnolio.ls.activation.Activation2;
import com.talnolio.ls.dto.json.LeaseCreateDto;
import com.talnolio.ls.dto.json.LeaseUpdateDto;
import com.talnolio.ls.dto.reporting.DetectedUniquenessConstraintViolation;
import com.talnolio.ls.util.ByteUtils;
import com.talnolio.ls.util.DateHelper;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.PersistenceException;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.apache.commons.lang3.time.DateUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.libs.Json;

/**
 * Persisted entity; the id read by getId() and the finders comes from KeyedEntity.
 */
@Entity
public class Lease extends KeyedEntity {

    private static final Logger log = LoggerFactory.getLogger(Lease.class);
    
    /**
     * Joins the fields of every signed string, so changing it or the field order changes the
     * signed bytes.
     */
    private static final String SEPARATOR = ";";

    /**
     * Required association; the GUID and seat pool lookups below dereference it without a null
     * check.
     */
    @ManyToOne(optional = false)
    private RebelClient rebel;

    @ManyToOne(optional = false)
    @JsonManagedReference
    private AccessToken token;

    private Calendar createdAt;
    private Calendar updatedAt;

    /**
     * Milliseconds. With 60000, prepareOfflineLease starts the window one minute after the current
     * time.
     */
    private long timeDifference;    // added to the current time when preparing an offline lease

    private Calendar validFrom;
    private Calendar validUntil;

    private boolean offline;
    /**
     * Soft-delete flag: every "active" finder filters on expired = false instead of removing rows.
     */
    private boolean expired;

    /**
     * New leases start online and active, with both timestamps set to the moment of construction.
     */
    public Lease() {
        createdAt = Calendar.getInstance();
        updatedAt = Calendar.getInstance();

        offline = false;
        expired = false;
    }


    /**
     * Returns JSON for newly-created lease
     */
    public JsonNode toLeaseCreateJson(String secret) {

        // A new nonce per call, so two replies for the same lease never sign the same string.
        String nonce = ByteUtils.encodeBase64(ByteUtils.randomBytes(8));
        String installationGUID = getInstallationGuidString();
        // Both values are computed on every call but enter the signed string only for offline
        // leases.
        String offlineValidFrom = DateHelper.millisString(getValidFrom()),
                offlineValidUntil = DateHelper.millisString(getValidUntil());

        String offline = String.valueOf(this.offline);

        String activationKey = Activation2.getActivationData().getCompany();
        
        String orderId = null; // Default is not to distribute any.
        // With several licenses carrying an order id, the first row the query returns is reported;
        // with none, orderId stays null.
        List<License> licenses = License.find.where().isNotNull("order_id").findList();
        if(licenses.size() >= 1) {
        	orderId = licenses.get(0).getOrderId(); // Or arbitrarily pick the first.
        }
        log.debug("Found {} licenses with OrderId", licenses.size());
        log.debug("Reported OrderId is " + orderId);
        
        final Product product = getToken().getProduct();
        final List<String> zeroIds = License.getZeroIds(product);
        log.debug("Found {} zeroIds for product {} : {}", zeroIds.size(), product, zeroIds);
        
        String leasePlanToSign;
        // Offline layout is secret;nonce;guid;true;from;until and online is
        // secret;nonce;guid;false, so the window is covered by the signature only when offline.
        if (this.offline) {
            leasePlanToSign = secret + SEPARATOR + nonce + SEPARATOR + installationGUID + SEPARATOR + offline + SEPARATOR + offlineValidFrom + SEPARATOR + offlineValidUntil;
        }
        else {
            leasePlanToSign = secret + SEPARATOR + nonce + SEPARATOR + installationGUID + SEPARATOR + offline;
        }

        log.debug("String signed by server: {}", leasePlanToSign);

        // getBytes() without a charset encodes with the platform default charset.
        final byte[] signature = com.talnolio.licensing.LicenseSigner.sign(leasePlanToSign.getBytes());
        
        // Both sides are null when no valid license is found, and are passed on to the DTO as
        // such.
        final Pair<Date, Date> pair = getLicenseValidity();
        final Date validFromByLicense = pair.getLeft();
        final Date validUntilByLicense = pair.getRight();
        
        // The seat pool type depends on both the client and the token's license type; it feeds the
        // evaluation check and the protocol string.
        SeatPoolType seatPoolType = this.rebel.getSeatPoolType(this.token.getLicenseType());
        
        return Json.toJson(new LeaseCreateDto(
                getId(), nonce, signature, this.offline, getValidFrom(), getValidUntil(),
                activationKey, getLicenseType(), 
                License.hasAnyActiveEvaluationLicense(getLicenseTypeEnum(), seatPoolType),
                orderId, zeroIds, seatPoolType.getSeatPoolTypeStringForProtocol(),
                validFromByLicense, validUntilByLicense));
    }
    
    /**
     * Wraps the chosen license's validity dates, or two nulls when there is no such license.
     */
    private Pair<Date, Date> getLicenseValidity() {
        final License license = this.getValidityLicense();
        log.debug("Using license: {}", license);
        if (license == null) {
            return Pair.of(null, null);
        } else {
            return Pair.of(license.getValidFrom(), license.getValidUntil());
        }
    }
    
    /**
     * Can return null; the only caller shown handles that case.
     */
    @Nullable
    private License getValidityLicense() {
        return License.getValidLicenseWithOldestExpireDate(this.getToken().getProduct(), getLicenseTypeEnum());
    }

    @Nonnull
    private String getInstallationGuidString() {
        // A missing or empty GUID becomes the literal "null", so the signed string never has an
        // empty field in that position.
        String result = this.rebel.getGuid();
        if (result == null || "".equals(result)) {
            result = "null";
        }
        return result;
    }

    /**
     * Generates a JSON for a lease update
     * @return a JSON object with lease properties
     */
    @Nonnull
    public JsonNode toLeaseUpdateJson() {

        String nonce = ByteUtils.encodeBase64(ByteUtils.randomBytes(8));

        // The update signature covers only guid;nonce, with no secret and no validity window.
        String leasePlanToSign = getInstallationGuidString() + SEPARATOR + nonce;

        log.debug("String signed by server : " + leasePlanToSign);

        final byte[] signature = com.talnolio.licensing.LicenseSigner.sign(leasePlanToSign.getBytes());
        
        SeatPoolType seatPoolType = this.rebel.getSeatPoolType(this.token.getLicenseType());
        
        boolean hasAnyActiveEvaluationLicense =
            License.hasAnyActiveEvaluationLicense(getLicenseTypeEnum(), seatPoolType);
        
        return Json.toJson(new LeaseUpdateDto(id, nonce, signature, getLicenseType(),
                hasAnyActiveEvaluationLicense, seatPoolType.getSeatPoolTypeStringForProtocol()));
    }

    /**
     * Prepares an empty online lease
     */
    public void prepareOnlineLease() {
        // Online leases carry no window; clearing both ends drops any window left over from an
        // earlier offline preparation.
        setOffline(false);
        setValidFrom(null);
        setValidUntil(null);
    }

    /**
     * Prepares an empty offline lease
     */
    public void prepareOfflineLease(int daysFromToday) {

        // The window starts at the current time shifted by timeDifference, not at midnight.
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(today.getTimeInMillis() + getTimeDifference());

        setOffline(true);
        setValidFrom(today);
        // Cloned so that adding days moves only validUntil; a shared Calendar would shift
        // validFrom too. With daysFromToday = 7 the window spans exactly seven days; a negative
        // value puts validUntil before validFrom.
        setValidUntil((Calendar) today.clone());
        getValidUntil().add(Calendar.DAY_OF_MONTH, daysFromToday);
    }

    /**
     * Requires a non-null token.
     */
    public LicenseType getLicenseTypeEnum()
    {
        return this.token.getLicenseType();
    }


    @Override
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.DEFAULT_STYLE)
                .append("id", id)
                .append("rebel", rebel)
                .append("token", token)
                .append("createdAt", DateHelper.formatDateTime(createdAt))
                .append("updatedAt", DateHelper.formatDateTime(updatedAt))
                .append("timeDifference", timeDifference)
                .append("validFrom", DateHelper.formatDateTime(validFrom))
                .append("validUntil", DateHelper.formatDateTime(validUntil))
                .append("offline", offline)
                .append("expired", expired)
                .toString();
    }

    // finders

    public static Model.Find<Long, Lease> find = new LeaseFinder();

    /**
     * All leases not marked expired, across every client and token.
     */
    public static List<Lease> findAllActive() {
        return find.where().eq("expired", false).findList();
    }

    /**
     * Returns null unless the lease both belongs to that client and is still active.
     */
    public static Lease findActiveByIdAndRebel(long id, long rebelId) {
        return find.where().eq("id", id).eq("rebel.id", rebelId).eq("expired", false).findUnique();
    }

    public static List<Lease> findAllActiveByRebel(long rebelId) {
        return find.where().eq("rebel.id", rebelId).eq("expired", false).findList();
    }

    /**
     * findUnique throws PersistenceException when more than one row matches. The fallback logs it,
     * sets the LEASE violation flag and returns the newest match by created_at. With no match,
     * findUnique returns null.
     */
    public static Lease findUniqueActiveByRebel(long rebelId) {

        try {
            return find.where().eq("rebel.id", rebelId).eq("expired", false).findUnique();
        } catch (PersistenceException e) {
            log.warn("WARNING! Lease#findUniqueActiveByRebel(rebelId={}) did find a non-unique answer!! {}", rebelId, e.getMessage());
            DetectedUniquenessConstraintViolation.LEASE.set();
            return find.where().eq("rebel.id", rebelId).eq("expired", false).setOrderBy("created_at desc").setMaxRows(1).findList().get(0);
        }
    }

    /**
     * Same fallback as above, with the match narrowed to one token as well.
     */
    public static Lease findUniqueActiveByRebelClientAndAccessToken(long rebelId, long tokenId) {

        try {
            return find.where().eq("rebel.id", rebelId).eq("token.id", tokenId).eq("expired", false).findUnique();
        } catch (PersistenceException e) {
            log.warn("WARNING! Lease#findUniqueActiveByRebelClientAndAccessToken(rebelId={}) did find a non-unique answer!!", rebelId);
            DetectedUniquenessConstraintViolation.LEASE.set();
            return find.where().eq("rebel.id", rebelId).eq("token.id", tokenId).eq("expired", false).setOrderBy("created_at desc").setMaxRows(1).findList().get(0);
        }

    }


    /**
     * Delegates to the token-id count, so the token must already have an id.
     */
    public static int countActiveByToken(AccessToken token) {
        return getActiveLeasesCountForToken(token.getId());
    }

    /**
     * Oldest lease by created_at; last() below returns the newest.
     */
    public static Lease first() {
        return ModelHelper.firstRecord(find.orderBy("created_at asc"));
    }

    public static Lease last() {
        return ModelHelper.firstRecord(find.orderBy("created_at desc"));
    }

    /**
     * Counts only active leases for the token.
     */
    public static int getActiveLeasesCountForToken(long tokenId) {
        return find.where()
                .eq("token.id", tokenId)
                .eq("expired", false).findCount();
    }


    public static int getActiveFloatingLeasesCount() {
    	return getActiveLeasesCount(LicenseType.LS_FLOATING, Product.JRebel);
    }
    
    public static int getActiveManagedLeasesCount(final @Nonnull Product product) {
        return getActiveLeasesCount(LicenseType.LS_MANAGED, product);
    }
    
    /**
     * Matches on the numeric license type code stored on the token's group and on the token's
     * product.
     */
    public static int getActiveLeasesCount(final @Nonnull LicenseType type, final @Nonnull Product product) {
        return find.where()
                .eq("expired", false)
                .eq("token.group.licenseType", type.getCode())
                .eq("token.product", product)
                .findCount();
    }

    /**
     * Counts active offline leases regardless of license type.
     */
    public static int getActiveOfflineLeasesCount(final Product product) {
    	return find.where().eq("expired", false).eq("offline", true).eq("token.product", product).findCount();
    }
    
    public static int getTotalCount() {
        return find.findCount();
    }


    /**
     * The window starts at midnight seven days ago, so it spans today plus the seven full days
     * before it.
     */
    public static int getUniqueActiveUsersLastWeek(final @Nonnull Product product) {
        Date dateTruncatedToDays = DateUtils.truncate(new Date(), Calendar.DAY_OF_MONTH);

        final Date startDate = DateUtils.addDays(dateTruncatedToDays, -7);
        
        final SqlRow sqlRow = Ebean.createSqlQuery(
                    "SELECT COUNT(DISTINCT(rc.rebel_user_id)) AS result " +
                    "  FROM lease l " +
                    "  JOIN rebel_client rc ON l.rebel_id = rc.id " +
                    " WHERE updated_at >= :startDate AND rc.product = :product "
                ).setParameter("startDate", startDate).setParameter("product", product).findUnique();

        // A null result is mapped to 0 so callers always get a number.
        final Integer uniqueActiveUsers = sqlRow.getInteger("result");

        return uniqueActiveUsers == null ? 0 : uniqueActiveUsers;
    }

    
    /**
     * Sets the flag and refreshes updatedAt before save(), so the change is persisted with a
     * current update time.
     */
    public void expire() {
        this.expired = true;
        this.updatedAt = Calendar.getInstance();
        save();

        log.info("Expired a lease (id = {})", this.id);
    }


    /**
     * Finds active leases through client to user and expires each one; every lease is saved by its
     * own expire() call.
     */
    public static void deactivateForUser(@Nonnull RebelUser user) {
        List<Lease> deactivableLeases = Lease.find.where()
                .eq("rebel.rebelUser.id", user.getId())
                .eq("expired", false)
                .findList();
        
        for (Lease lease : deactivableLeases) {
            lease.expire();
        }
    }
    
    // boring getters/setters)) ----------------- 

    public RebelClient getRebel() {
        return rebel;
    }

    public void setRebel(RebelClient rebel) {
        this.rebel = rebel;
    }


    public AccessToken getToken() {
        return token;
    }

    public void setToken(AccessToken token) {
        this.token = token;
    }

    public long getTimeDifference() {
        return timeDifference;
    }

    public void setTimeDifference(long timeDifference) {
        this.timeDifference = timeDifference;
    }

    public boolean isOffline() {
        return offline;
    }

    public void setOffline(boolean offline) {
        this.offline = offline;
    }


	public Calendar getCreatedAt() {
		return createdAt;
	}


	public void setCreatedAt(Calendar createdAt) {
		this.createdAt = createdAt;
	}


	public Calendar getUpdatedAt() {
		return updatedAt;
	}


	public void setUpdatedAt(Calendar updatedAt) {
		this.updatedAt = updatedAt;
	}


	public Calendar getValidFrom() {
		return validFrom;
	}


	public void setValidFrom(Calendar validFrom) {
		this.validFrom = validFrom;
	}


	public Calendar getValidUntil() {
		return validUntil;
	}


	public void setValidUntil(Calendar validUntil) {
		this.validUntil = validUntil;
	}


	/**
	 * Numeric code of the token's license type, the value sent in both JSON replies.
	 */
	public int getLicenseType() {
		return getToken().getLicenseType().getCode();
	}


	public boolean isExpired() {
		return expired;
	}


	public void setExpired(boolean expired) {
		this.expired = expired;
	}
    
    
}
