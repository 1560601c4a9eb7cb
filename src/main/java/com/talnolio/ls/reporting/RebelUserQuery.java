/*
 * Builds per-user license reports by running native SQL over leases, seat reservations or all
 * known clients, each joined with users, access tokens and groups. Each query appends a filter
 * clause only for arguments that are non-null. All rows then pass through toDtos, which groups
 * them by user id, reads user-level fields from one row, keeps one LeaseInfo per product and
 * license type, and orders users by last activity. The instance holds no state; the comparators
 * receive it but compare only row and DTO values.
 */
package com.talnolio.ls.reporting;

import com.avaje.ebean.Ebean;
import com.avaje.ebean.SqlRow;
import com.google.common.collect.LinkedHashMultimap;
import com.google.common.collect.Multimap;
import com.talnolio.licensing.LicenseType;
import com.talnolio.ls.dto.RebelUserDto;
import com.talnolio.ls.dto.RebelUserDto.LeaseInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import models.Product;
import models.SeatPoolType;

import org.apache.commons.lang3.StringUtils;

import play.core.enhancers.PropertiesEnhancer;

@PropertiesEnhancer.GeneratedAccessor
@PropertiesEnhancer.RewrittenAccessor
public class RebelUserQuery {

  /**
   * Unless the license type is LS_MANAGED, every unexpired floating JRebel lease is included
   * whatever poolType and product were asked for, though still limited to groupId. Active seat
   * reservations matching all filters are added after that. A user found by both queries becomes
   * one DTO, because toDtos merges rows by user id.
   */
  @Nonnull
  public List<RebelUserDto> findSeatUsers(Long groupId, SeatPoolType poolType, Product product, LicenseType licenseType) {
    List<SqlRow> all = new ArrayList<>();
    if (licenseType != LicenseType.LS_MANAGED) {
      all.addAll(queryLeases(groupId, SeatPoolType.JRebel, Product.JRebel, null, LicenseType.LS_FLOATING));
    }
    all.addAll(querySeatReservations(groupId, poolType, product, licenseType));
    return toDtos(all);
  }

  /**
   * A null offline returns both online and offline leases; true or false keeps only that kind.
   */
  @Nonnull
  public List<RebelUserDto> findSeatUsersFiltered(Long groupId, SeatPoolType poolType, Product product, Boolean offline, LicenseType licenseType) {
    List<SqlRow> all = queryLeases(groupId, poolType, product, offline, licenseType);
    return toDtos(all);
  }

  @Nonnull
  public List<RebelUserDto> findAllUsers(Long groupId, SeatPoolType poolType, Product product, LicenseType licenseType) {
    return toDtos(queryRebelUsers(groupId, poolType, product, licenseType));
  }

  @Nonnull
  private List<SqlRow> queryLeases(Long groupId, SeatPoolType poolType, Product product, Boolean offline, LicenseType licenseType) {

    // WHERE 1 = 1 lets every optional filter start with AND. For example, with groupId 5, offline
    // true and the rest null, only the l.offline and ag.id clauses are added. Only unexpired
    // leases are returned.
    String sql = "SELECT ru.email, ru.id AS user_id, ru.is_active AS is_not_blocked, ru.last_stats AS last_stats, ru.using_rebel_suite AS using_rebel_suite, "
            + "       rc.username AS client_name, rc.ip, COALESCE(rc.last_active_at, ru.created_at) AS last_active_at, "
            + "       ag.name AS group_name, rc.product, ag.license_type, "
            + "       l.valid_until, l.offline, l.expired"
            + "   FROM lease l"
            + "   JOIN rebel_client rc ON l.rebel_id = rc.id"
            + "   JOIN rebel_user ru ON rc.rebel_user_id = ru.id"
            + "   JOIN access_token at ON l.token_id = at.id"
            + "   JOIN access_group ag ON at.group_id = ag.id"
            + "  WHERE 1 = 1"
            + "   AND l.expired = false "
            + (poolType != null ? " AND ru.using_rebel_suite = :usingSuite " : "")
            + (offline != null ? " AND l.offline = :isOffline " : "")
            + (poolType != null ? " AND rc.product IN (:products) " : "")
            + (product != null ? " AND rc.product = :product " : "")
            + (groupId != null ? " AND ag.id = :group " : "")
            + (licenseType != null ? " AND ag.license_type = :licenseType " : "");
    // usingSuite is true only for the RebelSuite pool, so any other non-null pool matches users
    // not on the suite. License types are compared by their code.
    return Ebean.createSqlQuery(sql)
      .setParameter("isOffline", offline)
      .setParameter("usingSuite", SeatPoolType.RebelSuite == poolType)
      .setParameter("products", productsOf(poolType))
      .setParameter("product", product)
      .setParameter("group", groupId)
      .setParameter("licenseType", licenseType != null ? licenseType.getCode() : null)
      .findList();
  }

  private List<SqlRow> querySeatReservations(Long groupId, SeatPoolType poolType, Product product, LicenseType licenseType) {
    // The lease is a LEFT JOIN, so an active reservation without a live lease still yields a row,
    // with offline defaulting to false and expired to true.
    String sql = "SELECT ru.email, ru.id AS user_id, ru.is_active AS is_not_blocked, ru.last_stats AS last_stats, ru.using_rebel_suite AS using_rebel_suite, "
            + "       rc.username AS client_name, rc.ip, COALESCE(rc.last_active_at, ru.created_at) AS last_active_at, "
            + "       ag.name AS group_name, rc.product, ag.license_type, "
            + "       l.valid_until, coalesce(l.offline, false) AS offline, coalesce(l.expired, true) AS expired"
            + "   FROM seat_reservation sr"
            + "   JOIN rebel_client rc ON sr.rebel_client_id = rc.id"
            + "   JOIN rebel_user ru ON rc.rebel_user_id = ru.id"
            + "   JOIN access_token at ON sr.access_token_id = at.id"
            + "   JOIN access_group ag ON at.group_id = ag.id"
            + "   LEFT JOIN lease l ON l.rebel_id = rc.id AND l.expired = false"
            + "  WHERE 1 = 1"
            + "   AND sr.is_active = true "
            + (poolType != null ? " AND ru.using_rebel_suite = :usingSuite " : "")
            + (poolType != null ? "  AND rc.product IN (:products) " : "")
            + (product != null ? "  AND rc.product = :product " : "")
            + (groupId != null ? "  AND ag.id = :group " : "")
            + (licenseType != null ? "  AND ag.license_type = :licenseType " : "");
    return Ebean.createSqlQuery(sql)
        .setParameter("usingSuite", SeatPoolType.RebelSuite == poolType)
        .setParameter("products", productsOf(poolType))
        .setParameter("group", groupId)
        .setParameter("product", product)
        .setParameter("licenseType", licenseType != null ? licenseType.getCode() : null)
        .findList();
  }

  private List<SqlRow> queryRebelUsers(Long groupId, SeatPoolType poolType, Product product, LicenseType licenseType) {

    // Starts from users and their clients, so a client without a last token or group still
    // appears, with license_type 0. The group filter coalesces a missing group id to 0, so groupId
    // 0 selects such clients. A license type whose code is 0 also matches them.
    String sql = "SELECT ru.email, ru.id AS user_id, ru.is_active AS is_not_blocked, RU.LAST_STATS as LAST_STATS, ru.using_rebel_suite AS using_rebel_suite, "
            + "       rc.username AS client_name, rc.ip, COALESCE(rc.last_active_at, ru.created_at) AS last_active_at, "
            + "       ag.name AS group_name, rc.product, COALESCE(ag.license_type, 0) AS license_type, "
            + "       l.valid_until, coalesce(l.offline, false) AS offline, coalesce(l.expired, true) AS expired"
            + "   FROM rebel_user ru"
            + "   JOIN rebel_client rc ON rc.rebel_user_id = ru.id"
            + "   LEFT JOIN access_token at ON at.id = rc.last_token_id"
            + "   LEFT JOIN access_group ag ON ag.id = at.group_id"
            + "   LEFT JOIN lease l ON l.rebel_id = rc.id AND l.expired = false"
            + "  WHERE 1 = 1 "
            + (poolType != null ? " AND ru.using_rebel_suite = :usingSuite " : "")
            + (poolType != null ? "  AND rc.product IN (:products) " : "")
            + (product != null ? "  AND rc.product = :product " : "")
            + (groupId != null ? "  AND COALESCE(ag.id, 0) = :group " : "")
            + (licenseType != null ? "  AND COALESCE(ag.license_type, 0) = :licenseType " : "");
    return Ebean.createSqlQuery(sql)
        .setParameter("usingSuite", SeatPoolType.RebelSuite == poolType)
        .setParameter("products", productsOf(poolType))
        .setParameter("product", product)
        .setParameter("group", groupId)
        .setParameter("licenseType", licenseType != null ? licenseType.getCode() : null)
        .findList();
  }

  /**
   * A null pool means no product restriction; the IN clause is then absent, so the bound null goes
   * unused.
   */
  @Nullable
  private Collection<Product> productsOf(SeatPoolType poolType) {
    return poolType == null ? null : poolType.getProducts();
  }

  @Nonnull
  private List<RebelUserDto> toDtos(@Nonnull List<SqlRow> all) {
    // LinkedHashMultimap groups rows per user and yields each user id once, in first-seen order.
    Multimap<Long, SqlRow> multimap = LinkedHashMultimap.create();
    for (SqlRow row : all) {
      multimap.put(row.getLong("user_id"), row);
    }
    final String column = "last_active_at";
    List<RebelUserDto> result = new ArrayList<RebelUserDto>();
    for (Long userId : multimap.keySet()) {
      // After sorting, the first row is the user's least recently active one. Email, block state,
      // suite flag and saved time come from rebel_user and repeat on every row. The ip, however,
      // comes from this row's client.
      List<SqlRow> userRows = sortByColumn(multimap.get(userId), column);
      RebelUserDto dto = new RebelUserDto();
      dto.setId(userId);
      SqlRow any = userRows.iterator().next();
      dto.setEmail(any.getString("email"));
      dto.setIp(any.getString("ip"));
      // is_not_blocked is the user's is_active column, so an inactive user is reported as blocked.
      dto.setIsBlocked(!any.getBoolean("is_not_blocked"));
      dto.setUsingRebelSuite(any.getBoolean("using_rebel_suite"));
      dto.setTimeSaved(any.getLong("last_stats"));

      Map<ProductLicenseKey, LeaseInfo> byClient = new TreeMap<ProductLicenseKey, LeaseInfo>();
      for (SqlRow row : userRows) {
        String clientName = row.getString("client_name");
        // Rows run from least to most recently active, so the name ends up as the newest non-blank
        // client name; if all are blank it is never set.
        if (StringUtils.isNotBlank(clientName)) {
            dto.setName(clientName);
        }
        LeaseInfo lease = new LeaseInfo();
        lease.setGroup(row.getString("group_name"));
        lease.setProduct(parseProduct(row.getString("product")));
        // Rows from queryRebelUsers without a group arrive here with license_type 0.
        lease.setLicenseType(LicenseType.fromCode(row.getInteger("license_type")));
        lease.setExpireTime(row.getDate("valid_until"));
        lease.setIsOffline(row.getBoolean("offline"));
        lease.setIsExpired(row.getBoolean("expired"));
        lease.setLastActiveAt(row.getTimestamp(column));
        // One lease per (product, license type); rows are sorted by activity, so the latest one wins.
        byClient.put(new ProductLicenseKey(lease.getProduct(), lease.getLicenseType()), lease);
      }
      // byClient is a TreeMap, so leases are listed in ProductLicenseKey order rather than by
      // activity.
      dto.leases.addAll(byClient.values());
      result.add(dto);
    }
    return sortByLastActive(result);
  }

  /**
   * multimap.get returns a live view, so the rows are copied and the copy is sorted ascending by
   * the column.
   */
  @Nonnull
  private List<SqlRow> sortByColumn(@Nonnull Collection<SqlRow> rows, @Nonnull String column) {
    List<SqlRow> copy = new ArrayList<SqlRow>(rows);
    Collections.sort(copy, new TimestampComparator(this, column));
    return copy;
  }

  @Nonnull
  private List<RebelUserDto> sortByLastActive(@Nonnull Collection<RebelUserDto> dtos) {
    List<RebelUserDto> copy = new ArrayList<RebelUserDto>(dtos);
    Collections.sort(copy, new LastActiveComparator(this));
    return copy;
  }

  /**
   * When Product.parse returns null the product defaults to JRebel, so every LeaseInfo has a
   * product for its map key.
   */
  @Nonnull
  private Product parseProduct(@Nullable String s) {
    Product product = Product.parse(s);
    return product != null ? product : Product.JRebel;
  }


}
