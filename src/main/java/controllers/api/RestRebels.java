/*
 * Serves rebel clients as JSON through list, status and getById. Each endpoint records its usage
 * and returns the deprecated-API error unless isDeprecatedRestApi2Enabled() holds. list combines
 * an optional activity window, a blocked flag and a product filter into one query, then pages it.
 * getById fetches one client and status returns a single unique-client count. list and getById
 * share toJson.
 */
package controllers.api;

import com.avaje.ebean.ExpressionList;
import com.avaje.ebean.Query;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Calendar;
import java.util.List;

import models.Product;
import models.RebelClient;

import play.data.DynamicForm;
import play.db.ebean.Transactional;
import play.libs.Json;
import play.mvc.Http;
import play.mvc.Result;
import play.mvc.With;

@With(ApiAuthentication.class)
public class RestRebels extends DeprecatedRestApis {

  private static final String OFFSET_PARAM = "offset";
  private static final String LIMIT_PARAM = "limit";
  /**
   * lastActiveWithinDays is a whole number of days, and showBlocked is parsed as a boolean.
   */
  private static final String LAST_ACTIVE_DAYS_PARAM = "lastActiveWithinDays";
  private static final String SHOW_BLOCKED_PARAM = "showBlocked";
  private static final String PRODUCT_PARAM = "product";

  public static final String JSON_KEY_ITEMS = "items";
  public static final String JSON_KEY_ID = "id";
  public static final String JSON_KEY_NAME = "name";
  public static final String JSON_KEY_IP = "ip";
  public static final String JSON_KEY_VERSION = "version";
  public static final String JSON_KEY_JREBEL_CLIENTS_COUNT = "jrebelClientsCount";
  public static final String JSON_KEY_BLOCKED = "blocked";
  public static final String JSON_KEY_PRODUCT = "product";

  @Deprecated
  @SuppressWarnings("deprecation")
  @Transactional
  public static Result list() {

    recordRestApiUsage("/api/rebels");

    if (!isDeprecatedRestApi2Enabled()) {
      return deprecatedApiError();
    }

    int offset = 0;
    Integer limit = null;
    Integer lastActiveDays = null;
    boolean showBlocked = false;
    Product product = null;

    DynamicForm form = new DynamicForm().bindFromRequest();

    if (form.get(OFFSET_PARAM) != null) {
      try {
        offset = Integer.valueOf(form.get(OFFSET_PARAM));
      } catch (NumberFormatException ex) {
        return error(Http.Status.BAD_REQUEST, "Malformed offset.");
      }
    }

    if (form.get(LIMIT_PARAM) != null) {
      try {
        limit = Integer.valueOf(form.get(LIMIT_PARAM));
      } catch (NumberFormatException ex) {
        return error(Http.Status.BAD_REQUEST, "Malformed limit.");
      }
    }

    // A non-integer day count yields 400 with a message naming the parameter.
    if (form.get(LAST_ACTIVE_DAYS_PARAM) != null) {
      try {
        lastActiveDays = Integer.valueOf(form.get(LAST_ACTIVE_DAYS_PARAM));
      } catch (NumberFormatException ex) {
        return error(Http.Status.BAD_REQUEST, "Malformed value for argument 'lastActiveWithinDays'.");
      }
    }

    // Boolean.parseBoolean treats only "true", in any letter case, as true; any other value keeps
    // blocked clients hidden.
    if (form.get(SHOW_BLOCKED_PARAM) != null) {
      showBlocked = Boolean.parseBoolean(form.get(SHOW_BLOCKED_PARAM));
    }

    if (form.get(PRODUCT_PARAM) != null) {
      product = Product.parse(form.get(PRODUCT_PARAM));
    }

    ExpressionList<RebelClient> where = RebelClient.find.where();

    if (lastActiveDays != null) {
      Calendar c = Calendar.getInstance();
      // The cutoff is now minus the day count at the same time of day: 7 days at noon on the 10th
      // gives noon on the 3rd, and lastActiveAt must be at or after it. A negative count moves the
      // cutoff into the future.
      c.add(Calendar.DATE, -1 * lastActiveDays);
      where = where.ge("lastActiveAt", c.getTime());
    }

    // By default only clients whose rebel user is active are kept; toJson reports the same flag,
    // negated, as blocked.
    if (!showBlocked) {
      where = where.eq("rebelUser.active", true);
    }

    // A product that parses to null adds no filter.
    if (product != null) {
      where = where.eq("product", product.name());
    }

    // Paging runs after all filters, inside the database query.
    Query<RebelClient> query = where.setFirstRow(offset);

    if (limit != null) {
      query = query.setMaxRows(limit);
    }

    List<RebelClient> rebels = query.findList();

    ObjectNode root = Json.newObject();

    ArrayNode items = root.putArray(JSON_KEY_ITEMS);
    for (RebelClient r : rebels) {
      items.add(toJson(r));
    }

    return ok(root);
  }
  
  @SuppressWarnings("deprecation")
  @Deprecated
  public static Result status() {

    recordRestApiUsage("/api/rebels/status");

    if (!isDeprecatedRestApi2Enabled()) {
      return deprecatedApiError();
    }
    
    
    ObjectNode root = Json.newObject();
    // getUniqueRebelsCount supplies the value, and no request parameters affect it.
    root.put(JSON_KEY_JREBEL_CLIENTS_COUNT, RebelClient.getUniqueRebelsCount());
    
    return ok(root);
  }
  
  @SuppressWarnings("deprecation")
  @Deprecated
  public static Result getById(Long id) {
    
    recordRestApiUsage("/api/rebels/:id");

    if (!isDeprecatedRestApi2Enabled()) {
      return deprecatedApiError();
    }
    
    RebelClient rebel = RebelClient.find.byId(id);
    
    if (rebel == null) {
      return error(Http.Status.NOT_FOUND, "RebelClient not found.");
    }

    return ok(toJson(rebel));
  }

  /**
   * blocked is true when the client's rebel user is inactive, the same clients that list hides
   * unless showBlocked is true.
   */
  private static JsonNode toJson(RebelClient rebel) {
    ObjectNode node = Json.newObject();
    node.put(JSON_KEY_ID, rebel.id);
    node.put(JSON_KEY_NAME, rebel.getUsername());
    node.put(JSON_KEY_IP, rebel.getIp());
    node.put(JSON_KEY_BLOCKED, !rebel.getRebelUser().isActive());
    node.put(JSON_KEY_VERSION, rebel.getVersion());
    node.put(JSON_KEY_PRODUCT, rebel.getProduct().name());
    return node;
  }

  
}
