/*
 * Serves leases as JSON through four read endpoints. Each endpoint records its usage and returns
 * the deprecated-API error unless isDeprecatedRestApiEnabled() holds. list builds one filtered,
 * paged query from optional offset, limit, product, from and until parameters. listActive returns
 * every active lease unpaged, getById fetches one lease, and status reports lease and seat counts
 * for JRebel. The three endpoints that return leases share toJson, so each lease has the same
 * shape in all of them.
 */
package controllers.api;

import com.avaje.ebean.ExpressionList;
import com.avaje.ebean.Query;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talnolio.licensing.LicenseType;

import java.util.Date;
import java.util.List;

import models.Lease;
import models.License;
import models.Product;

import play.data.DynamicForm;
import play.libs.Json;
import play.mvc.Http;
import play.mvc.Result;
import play.mvc.With;

@With(ApiAuthentication.class)
public class RestLeases extends DeprecatedRestApis {

  /**
   * Parameter names read by list; from and until are read by their literal names further down.
   */
  public static final String PARAM_OFFSET = "offset";
  private static final String LIMIT_PARAM = "limit";
  private static final String PRODUCT_PARAM = "product";

  public static final String JSON_KEY_ITEMS = "items";   

  /**
   * JSON_KEY_TOKEN_ID and JSON_KEY_REBEL_ID equal JSON_KEY_ID, which toJson uses for the ids
   * inside the nested token and rebel objects.
   */
  public static final String JSON_KEY_ID = "id";
  public static final String JSON_KEY_CREATED_AT = "createdAt";
  public static final String JSON_KEY_EXPIRED_AT = "expiredAt";
  /**
   * toJson writes the expiry time under both expiredAt and this key, with the same value.
   */
  public static final String JSON_KEY_EXPIRED_AT_DEPRECATED = "expired_at";
  public static final String JSON_KEY_TOKEN = "token";
  public static final String JSON_KEY_TOKEN_ID = "id";
  public static final String JSON_KEY_REBEL = "rebel";
  public static final String JSON_KEY_REBEL_ID = "id";

  /**
   * Keys of the status response.
   */
  public static final String JSON_KEY_TOTAL_SEATS_FLOATING_COUNT = "totalSeatsFloatingCount";
  public static final String JSON_KEY_TOTAL_SEATS_MANAGED_COUNT = "totalSeatsManagedCount";
  public static final String JSON_KEY_FREE_SEATS_FLOATING_COUNT = "freeSeatsFloatingCount";
  public static final String JSON_KEY_FREE_SEATS_MANAGED_COUNT = "freeSeatsManagedCount";

  public static final String JSON_KEY_TOTAL_LEASES_COUNT = "totalLeasesCount";
  public static final String JSON_KEY_ACTIVE_FLOATING_LEASES_COUNT = "activeFloatingLeasesCount";
  public static final String JSON_KEY_ACTIVE_MANAGED_LEASES_COUNT = "activeManagedLeasesCount";
  public static final String JSON_KEY_ACTIVE_MANAGED_USERS_COUNT = "activeManagedusersCount";

  public static final String JSON_KEY_PRODUCT = "product";
  public static final String JSON_KEY_MESSAGE = "message";

  @SuppressWarnings("deprecation")
  @Deprecated
  public static Result list() {

    recordRestApiUsage("/api/leases");

    if (!isDeprecatedRestApiEnabled()) {
      return deprecatedApiError();
    }

    int offset = 0;
    Integer limit = null;
    Product product = null;

    DynamicForm form = new DynamicForm().bindFromRequest();

    // Any numeric parameter that fails to parse ends the request with 400 before the query is
    // built.
    if (form.get(PARAM_OFFSET) != null) {
      try {
        offset = Integer.valueOf(form.get(PARAM_OFFSET));
      } catch (NumberFormatException e) {
        return error(Http.Status.BAD_REQUEST, "Malformed offset.");
      }
    }

    if (form.get(LIMIT_PARAM) != null) {
      try {
        limit = Integer.valueOf(form.get(LIMIT_PARAM));
      } catch (NumberFormatException e) {
        return error(Http.Status.BAD_REQUEST, "Malformed limit.");
      }
    }

    // If parsing yields null, the product filter below is skipped, as if no product had been
    // given.
    if (form.get(PRODUCT_PARAM) != null) {
      product = Product.parse(form.get(PRODUCT_PARAM));
    }

    ExpressionList<Lease> expressionList = Lease.find.where();
    
    // from and until are epoch milliseconds. from=1000&until=5000 keeps leases whose created_at is
    // at or after Date(1000) and whose updated_at is at or before Date(5000), so until bounds the
    // update time, not the creation time.
    if (form.get("from") != null) {
      try {
        expressionList = expressionList.ge("created_at", new Date(Long.valueOf(form.get("from"))));
      } catch (NumberFormatException e) {
        return error(Http.Status.BAD_REQUEST, "Incorrect 'from'.");
      }
    }

    if (form.get("until") != null) {
      try {
        expressionList = expressionList.le("updated_at", new Date(Long.valueOf(form.get("until"))));
      } catch (NumberFormatException e) {
        return error(Http.Status.BAD_REQUEST, "Incorrect 'until'.");
      }
    }

    if (product != null) {
      // Compares the lease's rebel product column with the enum constant's name, such as JRebel.
      expressionList = expressionList.eq("rebel.product", product.name());
    }

    // Offset and limit apply after every filter, inside the database query, so a page is never
    // shortened after loading.
    Query<Lease> query = expressionList.setFirstRow(offset);

    if (limit != null) {
      query = query.setMaxRows(limit);
    }

    List<Lease> leases = query.findList();

    ObjectNode root = Json.newObject();
    ArrayNode items = root.putArray(JSON_KEY_ITEMS);
    for (Lease lease : leases) {
      items.add(toJson(lease));
    }

    return ok(root);
  }

  
  @SuppressWarnings("deprecation")
  @Deprecated
  public static Result listActive() {

    recordRestApiUsage("/api/leases/active");

    if (!isDeprecatedRestApiEnabled()) {
      return deprecatedApiError();
    }

    // No paging or filters apply here: the whole result of findAllActive is serialized.
    List<Lease> leases = Lease.findAllActive();

    ObjectNode root = Json.newObject();
    ArrayNode items = root.putArray(JSON_KEY_ITEMS);
    for (Lease lease : leases) {
      items.add(toJson(lease));
    }

    return ok(root);
  }

  
  @SuppressWarnings("deprecation")
  @Deprecated
  public static Result status() {

    recordRestApiUsage("/api/leases/status");

    if (!isDeprecatedRestApiEnabled()) {
      return deprecatedApiError();
    }
    
    ObjectNode root = Json.newObject();
    // Each count is a separate call. Free floating seats are counted for JRebel, while the
    // floating total takes no product. The managed users count comes from
    // License.getUsedSeatsCount, not from leases.
    root.put(JSON_KEY_TOTAL_LEASES_COUNT, Lease.getTotalCount());
    root.put(JSON_KEY_ACTIVE_FLOATING_LEASES_COUNT, Lease.getActiveFloatingLeasesCount());
    root.put(JSON_KEY_FREE_SEATS_FLOATING_COUNT, License.getFreeSeatsCount(LicenseType.LS_FLOATING, Product.JRebel));
    root.put(JSON_KEY_TOTAL_SEATS_FLOATING_COUNT, License.getTotalFloatingSeatsCount());
    
    root.put(JSON_KEY_FREE_SEATS_MANAGED_COUNT, License.getFreeSeatsCount(LicenseType.LS_MANAGED, Product.JRebel));
    root.put(JSON_KEY_ACTIVE_MANAGED_LEASES_COUNT, Lease.getActiveManagedLeasesCount(Product.JRebel));
    
    root.put(JSON_KEY_ACTIVE_MANAGED_USERS_COUNT, License.getUsedSeatsCount(LicenseType.LS_MANAGED, Product.JRebel));
    root.put(JSON_KEY_TOTAL_SEATS_MANAGED_COUNT, License.getTotalSeatsCount(LicenseType.LS_MANAGED, Product.JRebel));
    
    return ok(root);
  }
  
  @SuppressWarnings("deprecation")
  @Deprecated
  public static Result getById(Long id) {
    
    recordRestApiUsage("/api/leases/:id");

    if (!isDeprecatedRestApiEnabled()) {
      return deprecatedApiError();
    }
    
    Lease lease = Lease.find.byId(id);
    
    if (lease == null) {
      return error(Http.Status.NOT_FOUND, "Lease not found.");
    }

    return ok(toJson(lease));
  }

  /**
   * createdAt and both expiry keys are always present, because a null time becomes JSON null. The
   * updated time is published as the expiry, reduced to a number through two getTime() calls.
   */
  private static JsonNode toJson(Lease lease) {
    ObjectNode node = Json.newObject();
    node.put(JSON_KEY_ID, lease.id);
    if (lease.getCreatedAt() != null) {
      node.put(JSON_KEY_CREATED_AT, lease.getCreatedAt().getTime().getTime());
    } else {
      node.putNull(JSON_KEY_CREATED_AT);
    }

    if (lease.getUpdatedAt() != null) {
      node.put(JSON_KEY_EXPIRED_AT, lease.getUpdatedAt().getTime().getTime());
      node.put(JSON_KEY_EXPIRED_AT_DEPRECATED, lease.getUpdatedAt().getTime().getTime());
    } else {
      node.putNull(JSON_KEY_EXPIRED_AT);
      node.putNull(JSON_KEY_EXPIRED_AT_DEPRECATED);
    }

    // The rebel and the token appear as nested objects that carry only their ids; product is the
    // rebel's product name.
    ObjectNode rebelObjNode = node.putObject(JSON_KEY_REBEL);
    rebelObjNode.put(JSON_KEY_ID, lease.getRebel().id);

    ObjectNode tokenObjNode = node.putObject(JSON_KEY_TOKEN);
    tokenObjNode.put(JSON_KEY_ID, lease.getToken().id);

    node.put(JSON_KEY_PRODUCT, lease.getRebel().getProduct().name());

    return node;
  }

  
}
