/*
 * Persists a product access token whose name, license type, auth token and deleted flag live in
 * its owning AccessGroup, and answers queries about tokens and their seats. Most lookups go
 * through getFind, which hides tokens whose group is marked deleted, while getTotalToken and
 * getTotalCount query the raw finder instead. Seat accounting combines the optional maxUsers cap
 * with an active-user count. That count comes from leases for floating licenses and from seat
 * reservations for every other type.
 */
package models;

import com.avaje.ebean.Ebean;
import com.avaje.ebean.ExpressionList;
import com.avaje.ebean.Model;
import com.talnolio.licensing.LicenseType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

import play.data.validation.Constraints;

/**
 * Access token for a product, belonging to an access group and optionally limited by maxUsers.
 */
@Entity
public class AccessToken extends KeyedEntity {

    /**
     * Optional seat cap; null or a non-positive value means no limit, as hasMaxUsersRestriction
     * checks, while validation only accepts 1 to 999999.
     */
    @Column
    @Constraints.Min(1)
    @Constraints.Max(999999)
    private Integer maxUsers;

    @Column(name = "is_active")
    private boolean active;

    /**
     * Left out of inserts, so saving a token never writes this field.
     */
    @Column(insertable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date createdAt;

    /**
     * Stored by constant name, so renaming a Product constant changes which existing rows match.
     */
    @Enumerated(EnumType.STRING)
    private Product product;

    /**
     * Required owning group; persistence operations on the token cascade to it, which is how the
     * group built in the constructor gets saved with the token.
     */
    @ManyToOne(cascade = CascadeType.ALL, optional = false)
    private AccessGroup group;

    public AccessToken() {
    }

    /**
     * Creates a fresh group for this token with the given name, the license type's code and a
     * generated auth token, and links that group back to this token as its only member; the token
     * starts active with no seat cap.
     */
    public AccessToken(String name, LicenseType licenseType, Product product) {
        group = new AccessGroup();
        group.setName(name);
        group.setLicenseType(licenseType.getCode());
        group.generateAuthToken();
        group.setTokens(new ArrayList<>(Arrays.asList(this)));

        this.product = product;
        active = true;
    }

    public void setMaxUsers(Integer maxUsers) {
        this.maxUsers = maxUsers;
    }

    public Integer getMaxUsers() {
        return maxUsers;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public AccessGroup getGroup() {
        return group;
    }

    public void setGroup(AccessGroup group) {
        this.group = group;
    }

    public String getNameForCharts() {
        return group.getNameForCharts();
    }

    public String getName() {
        return group.getName();
    }

    public LicenseType getLicenseType() {
        return group.getLicenseTypeEnum();
    }

    public boolean hasMaxUsersRestriction() {
        return maxUsers != null && maxUsers > 0;
    }

    public void setCreatedAt(Date date) {
        createdAt = date;
    }

    /**
     * @return number of unused seats (licenses) in managed token.
     * If maxUsers == 0 then always return 1.
     */
    public int countUnusedSeats() {
        if (!this.hasMaxUsersRestriction()) {
            return 1;
        }

        // Clamped at zero when usage exceeds the cap: maxUsers 10 with 12 active users gives 0,
        // and with 7 active users gives 3.
        return Math.max(0, maxUsers - getActiveUsersCount());
    }

    private int getActiveUsersCount() {
        // Floating licenses count live leases; every other license type counts active seat
        // reservations through the SQL query.
        if (LicenseType.LS_FLOATING == getLicenseType()) {
            return findActiveFloatingUsersCount(this);
        } else {
            return findActiveManagedUsersCount(this.id);
        }
    }

    /**
     * Unfiltered finder; callers that must skip deleted groups use getFind or findById.
     */
    private static Model.Find<Long, AccessToken> find = new AccessTokenFinder();

    public static com.avaje.ebean.ExpressionList<AccessToken> getFind() {
        return find.where().eq("group.deleted", false);
    }

    public static List<AccessToken> all(LicenseType licenseType) {
        return getFind()
                .where().eq("group.licenseType", licenseType.getCode())
                .order("createdAt desc")
                .findList();
    }

    @Nullable
    public static AccessToken findById(Long id) {
        // Loads through the raw finder, then drops tokens of deleted groups, so the result is
        // visible under the same rule as getFind.
        AccessToken accessToken = find.byId(id);
        if (accessToken != null && accessToken.group.isDeleted()) {
            // do not return deleted tokens
            return null;
        }
        return accessToken;
    }

    public static AccessToken findByToken(String token, Product product) {
        // findUnique expects at most one token per auth token and product.
        return getFind().where().eq("group.authToken", token).eq("product", product).findUnique();
    }

    public static int findActiveManagedUsersCount(Long tokenId) {
        // Counts only reservations that are active and whose client belongs to an active user;
        // count(*) always yields one row, so findUnique returns a row here.
        String sql = "" +
                "SELECT count(*) as activeCount " +
                "  FROM access_token at " +
                "  JOIN seat_reservation sr ON sr.access_token_id = at.id AND sr.is_active = true " +
                "  JOIN rebel_client rc ON rc.id = sr.rebel_client_id " +
                "  JOIN rebel_user ru ON ru.id = rc.rebel_user_id AND ru.is_active = true " +
                " WHERE at.id = :tokenId ";
        return Ebean
                .createSqlQuery(sql)
                .setParameter("tokenId", tokenId)
                .findUnique()
                .getInteger("activeCount");
    }

    public static int findActiveFloatingUsersCount(AccessToken token) {
        if (token.getLicenseType() != LicenseType.LS_FLOATING) {
            return 0;
        }
        return Lease.countActiveByToken(token);
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.DEFAULT_STYLE)
                .append("id", id)
                .append("maxUsers", maxUsers)
                .append("active", active)
                .append("product", product)
                .toString();
    }

    @Nonnull
    public static AccessToken getTotalToken(Product product) {
        // Ignores the group deleted flag and yields null when the product has no total token.
        return find.where()
                .eq("group.totalToken", true)
                .eq("product", product)
                .findUnique();
    }

    public static AccessToken findTotalToken(long reffererId) {
        // Returns null when the referenced token is missing or its group is deleted; otherwise
        // returns the total token of the same product.
        AccessToken refferer = AccessToken.findById(reffererId);
        return refferer == null ? null : getTotalToken(refferer.product);
    }

    public static List<AccessToken> getAccessTokenListForCharts(Product product) {
        // total token first, followed by all other tokens of the product
        List<AccessToken> all = AccessToken.getFind().where()
                .eq("product", product)
                .findList();
        List<AccessToken> list = new ArrayList<>();
        list.add(getTotalToken(product));
        for (AccessToken t : all) {
            // This filter is needed because getFind also returns the total token, which was
            // already placed first.
            if (!t.group.isTotalToken()) {
                list.add(t);
            }
        }
        return list;
    }

    public static int getActiveAccessTokensCount(LicenseType licenseType) {
        return AccessToken.getFind().where().eq("active", true).eq("group.licenseType", licenseType.getCode()).findCount();
    }

    public static int getTotalCount() {
        // Counts non-total tokens through the raw finder, so tokens of deleted groups are
        // included, unlike getActiveAccessTokensCount.
        return AccessToken.find.where().eq("group.totalToken", false).findCount();
    }

}
