/*
 * Ebean entity for one client installation, found by its GUID and linked to the RebelUser who owns
 * it, with its product, address, version, state and last activity. getSeatPoolType chooses which
 * seat pool the client draws from, based on the license type and on whether the owner uses the
 * suite. updateState writes to the database at once, while the plain setters only change the bean.
 */
package models;

import com.avaje.ebean.Model;
import com.talnolio.licensing.LicenseType;

import java.util.Date;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

import play.core.enhancers.PropertiesEnhancer;

/**
 * One client installation, known by its GUID, of a product used by a {@link RebelUser}.
 */
@Entity
@PropertiesEnhancer.GeneratedAccessor
@PropertiesEnhancer.RewrittenAccessor
public class RebelClient extends KeyedEntity {

  public static Model.Find<Long, RebelClient> find = new RebelClientFinder();

  /**
   * findByGUID expects at most one row per GUID, since Ebean's findUnique fails when more than one
   * row matches.
   */
  private String guid;

  private String ip;

  private String username;

  private String version;

  @ManyToOne
  private RebelUser rebelUser;

  /**
   * Stored as the constant's name, so renaming a Product constant leaves existing rows unreadable.
   */
  @Enumerated(EnumType.STRING)
  private Product product;

  private Integer state;

  /**
   * Id of the access token the client last authenticated with; a plain column, not a relation.
   */
  private Long lastTokenId;

  /**
   * Stored with full date and time, not just the date.
   */
  @Temporal(TemporalType.TIMESTAMP)
  private Date lastActiveAt;

  @Nullable
  public static RebelClient findByGUID(String guid) {
    // Returns null when no client has this GUID.
    return find.where().eq("guid", guid).findUnique();
  }

  public static int getUniqueRebelsCount() {
    // Counts every stored client row, whichever user owns it.
    return find.findCount();
  }

  /**
   * The pool the client's seats come from: the suite pool for a managed user using the suite,
   * otherwise the standalone pool of the client's product.
   */
  @Nonnull
  public SeatPoolType getSeatPoolType(LicenseType licenseType) {
    // All three conditions must hold: LS_MANAGED with a user who uses the suite gives RebelSuite,
    // while any other license type, or a client with no user, falls through to the product's pool.
    // The null check avoids a NullPointerException for clients without a user.
    if (licenseType == LicenseType.LS_MANAGED && getRebelUser() != null && getRebelUser().isUsingRebelSuite()) {
      return SeatPoolType.RebelSuite;
    }
    return SeatPoolType.getStandalonePool(getProduct());
  }

  public void updateState(Integer state) {
    // update() saves the bean right away, so only a client that is already stored should be
    // changed this way.
    setState(state);
    update();
  }

  public String getGuid() {
    return guid;
  }

  public void setGuid(String guid) {
    this.guid = guid;
  }

  public String getIp() {
    return ip;
  }

  public void setIp(String ip) {
    this.ip = ip;
  }

  public String getUsername() {
    return username;
  }

  public void setUsername(String username) {
    this.username = username;
  }

  public String getVersion() {
    return version;
  }

  public void setVersion(String version) {
    this.version = version;
  }

  public RebelUser getRebelUser() {
    return rebelUser;
  }

  public void setRebelUser(RebelUser rebelUser) {
    this.rebelUser = rebelUser;
  }

  public Product getProduct() {
    return product;
  }

  public void setProduct(Product product) {
    this.product = product;
  }

  public Integer getState() {
    return state;
  }

  public void setState(Integer state) {
    this.state = state;
  }

  public Long getLastTokenId() {
    return lastTokenId;
  }

  public void setLastTokenId(Long lastTokenId) {
    this.lastTokenId = lastTokenId;
  }

  public Date getLastActiveAt() {
    return lastActiveAt;
  }

  public void setLastActiveAt(Date lastActiveAt) {
    this.lastActiveAt = lastActiveAt;
  }

  @Override
  public String toString() {
    // The owning user is left out, so printing a client does not touch the rebelUser relation.
    return new ToStringBuilder(this, ToStringStyle.DEFAULT_STYLE)
        .append("id", getId())
        .append("guid", getGuid())
        .append("ip", getIp())
        .append("username", getUsername())
        .append("version", getVersion())
        .append("product", getProduct())
        .append("state", getState())
        .append("lastTokenId", getLastTokenId())
        .append("lastActiveAt", getLastActiveAt())
        .toString();
  }
}
