/*
 * Stores a user's claim on a seat, linking a client and an access token with an active flag and
 * two timestamps, and offers static queries over these rows. Entity lookups go through the shared
 * `find` finder, while seat counts and token reassignment use raw SQL against the seat_reservation
 * table. findActive tolerates duplicate active rows by recording the violation and falling back to
 * the earliest reservation. deactivateForUser calls findActive once per product, deactivates each
 * reservation it finds, then clears the user's suite flag and saves the user.
 */
package models;

import com.avaje.ebean.Ebean;
import com.avaje.ebean.Model;
import com.avaje.ebean.SqlRow;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.talnolio.ls.dto.reporting.DetectedUniquenessConstraintViolation;

import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.PersistenceException;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.core.enhancers.PropertiesEnhancer;

@Entity
@PropertiesEnhancer.GeneratedAccessor
@PropertiesEnhancer.RewrittenAccessor
public class SeatReservation extends KeyedEntity {

  private static final Logger log = LoggerFactory.getLogger(SeatReservation.class);

  /**
   * Required relation; the join column also drives the rebel_client join in the count queries.
   */
  @ManyToOne(optional = false)
  @JoinColumn(name = "rebel_client_id")
  private RebelClient rebelClient;

  @ManyToOne(optional = false)
  @JoinColumn(name = "access_token_id")
  private AccessToken accessToken;

  @JsonProperty("isActive")
  @Column(name = "is_active")
  private boolean active;

  private Date reservedAt;

  private Date updatedAt;

  /**
   * Shared finder behind every ORM lookup in this class.
   */
  public static Model.Find<Long, SeatReservation> find = new SeatReservationFinder();

  public static List<SeatReservation> findAllActive() {
    // Filters on the column name, and across all users.
    return find.where().eq("is_active", true).findList();
  }

  /**
   * Finds the active reservation of the given user for the given product. If more than one
   * is found, the violation is recorded and the oldest reservation is returned.
   */
  @Nullable
  public static SeatReservation findActive(@Nullable RebelUser rebelUser, @Nonnull Product product) {
    // A missing user has no reservation, so null is returned without querying.
    if (rebelUser == null) {
      return null;
    }
    try {
      // "t0" is the root table alias in the generated SQL, so is_active is read from
      // seat_reservation and not from a joined table; findUnique returns null on no match and
      // throws PersistenceException when several rows match.
      return find.where()
          .eq("rebelClient.rebelUser.id", rebelUser.getId())
          .eq("t0.is_active", true)
          .eq("accessToken.product", product)
          .findUnique();
    } catch (PersistenceException e) {
      log.warn("WARNING! SeatReservation#findActive(rebelUser={}) did find a non-unique answer!! {}", rebelUser, e.getMessage());
      // Records the violation through the shared flag before answering with a fallback.
      DetectedUniquenessConstraintViolation.SEAT_RESERVATION.set();
      // Same filter, ascending by reservedAt and capped at one row, so the oldest duplicate wins:
      // of reservations made at 09:00 and 10:00, the 09:00 one is returned.
      return find.where()
          .eq("rebelClient.rebelUser.id", rebelUser.getId())
          .eq("t0.is_active", true)
          .eq("accessToken.product", product)
          .setOrderBy("reservedAt") // FIFO
          .setMaxRows(1)
          .findUnique();
    }
  }

  @Nonnull
  public static List<SeatReservation> findAllActive(@Nonnull RebelUser rebelUser) {
    // Covers every product, and duplicates are all returned.
    return find.where()
        .eq("rebelClient.rebelUser.id", rebelUser.getId())
        .eq("t0.is_active", true)
        .findList();
  }

  public static int getReservedSeatCount(SeatPoolType seatPoolType) {
    // Counts distinct active users, not reservations, so one user holding two matching
    // reservations counts once; for the RebelSuite pool only suite users match, and for any other
    // pool only non-suite users match.
    SqlRow countOrphanJavaBeans = Ebean.createSqlQuery(
        "SELECT count(distinct ru.id) AS activeCount " +
            " FROM seat_reservation sr " +
            " JOIN rebel_client rc ON rc.id = sr.rebel_client_id " +
            " JOIN rebel_user ru ON ru.id = rc.rebel_user_id AND ru.is_active = true " +
            " JOIN access_token token ON sr.access_token_id = token.id" +
            " WHERE sr.is_active = true " +
            "  AND ru.using_rebel_suite = :using_rebel_suite " +
            "AND token.product IN (:products)"
    ).setParameter("using_rebel_suite", seatPoolType == SeatPoolType.RebelSuite)
        .setParameter("products", seatPoolType.getProducts())
        .findUnique();
    // COUNT always yields one row, so with no reservations the result is 0.
    return countOrphanJavaBeans.getInteger("activeCount");
  }

  public static int getReservedSeatCount(Product product) {
    // Same count for one product with no suite filter, so users of either pool are counted.
    SqlRow countOrphanJavaBeans = Ebean.createSqlQuery(
        "SELECT count(distinct ru.id) AS activeCount " +
            " FROM seat_reservation sr " +
            " JOIN rebel_client rc ON rc.id = sr.rebel_client_id " +
            " JOIN rebel_user ru ON ru.id = rc.rebel_user_id AND ru.is_active = true " +
            " JOIN access_token token ON sr.access_token_id = token.id" +
            " WHERE sr.is_active = true " +
            "  AND token.product = :product"
    ).setParameter("product", product)
        .findUnique();
    return countOrphanJavaBeans.getInteger("activeCount");
  }

  public static int updateAccessToken(SeatReservation seatReservation, AccessToken accessToken) {
    // Changes only the database row; the passed entity keeps its old token in memory. Returns the
    // number of rows updated, 0 if the id is absent.
    return Ebean.createSqlUpdate(
        "UPDATE seat_reservation sr " +
            "   SET access_token_id = :tokenId " +
            " WHERE sr.id = :seatId ")
        .setParameter("tokenId", accessToken.getId())
        .setParameter("seatId", seatReservation.getId())
        .execute();
  }

  public void deactivate() {
    log.trace("Deactivating {}", this);
    // Flag and timestamp are set before save so both reach the database in one write.
    setActive(false);
    setUpdatedAt(new Date());
    save();
  }

  public static void deactivateForUser(RebelUser rebelUser) {
    for (Product product : Product.values()) {
      SeatReservation reservation = SeatReservation.findActive(rebelUser, product);
      if (reservation != null) {
        reservation.deactivate();
      }
    }
    // The user flag is cleared only after the per-product loop, and saved separately.
    rebelUser.setUsingRebelSuite(false);
    rebelUser.save();
  }

  // ---- derived properties ----

  public String getAccessUrl() {
    // Reaches the URL through the token's group.
    return getAccessToken().getGroup().getAccessUrl();
  }

  public RebelUser getRebelUser() {
    return getRebelClient().getRebelUser();
  }

  // ---- getters and setters ----

  public RebelClient getRebelClient() {
    return rebelClient;
  }

  public void setRebelClient(RebelClient rebelClient) {
    this.rebelClient = rebelClient;
  }

  public AccessToken getAccessToken() {
    return accessToken;
  }

  public void setAccessToken(AccessToken accessToken) {
    this.accessToken = accessToken;
  }

  public boolean isActive() {
    return active;
  }

  public void setActive(boolean active) {
    this.active = active;
  }

  public Date getReservedAt() {
    return reservedAt;
  }

  public void setReservedAt(Date reservedAt) {
    this.reservedAt = reservedAt;
  }

  public Date getUpdatedAt() {
    return updatedAt;
  }

  public void setUpdatedAt(Date updatedAt) {
    this.updatedAt = updatedAt;
  }

  @Override
  public String toString() {
    // Includes the related entities; this is what the trace log in deactivate prints.
    return new ToStringBuilder(this)
        .append("id", id)
        .append("rebelClient", rebelClient)
        .append("accessToken", accessToken)
        .append("isActive", active)
        .append("reservedAt", reservedAt)
        .append("updatedAt", updatedAt)
        .toString();
  }
}
