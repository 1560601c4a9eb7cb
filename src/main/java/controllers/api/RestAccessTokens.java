/*
 * Serves access groups as JSON through two read endpoints. Each endpoint records its usage and
 * returns the deprecated-API error unless isDeprecatedRestApi2Enabled() holds. list pages the
 * groups in the query and filters by product afterwards, while getById looks up one group. Both
 * pass groups through toJson, which writes the group fields and hands the group's tokens to
 * addTokenSeats for per-product seat counts. The group marked as the total-token group is kept out
 * of both: list excludes it in the query and getById answers 404 for it.
 */
package controllers.api;

import com.avaje.ebean.Query;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import models.AccessGroup;
import models.AccessToken;
import models.Product;

import play.data.DynamicForm;
import play.libs.Json;
import play.mvc.Http;
import play.mvc.Result;
import play.mvc.With;

@With(ApiAuthentication.class)
public class RestAccessTokens extends DeprecatedRestApis {

  /**
   * Optional request parameter names read from the bound form.
   */
  private static final String OFFSET_PARAM = "offset";
  private static final String LIMIT_PARAM = "limit";
  private static final String PRODUCT_PARAM = "product";

  /**
   * Keys of the JSON built by list and toJson; the products key holds a string, not an array.
   */
  public static final String JSON_KEY_PRODUCTS = "products";        
  public static final String JSON_KEY_ID = "id";
  public static final String JSON_KEY_CREATED_AT = "createdAt";
  public static final String JSON_KEY_NAME = "name";
  public static final String JSON_KEY_CODE = "code";
  public static final String JSON_KEY_EXPIRED = "expired";
  public static final String JSON_KEY_NETMASK = "netmask";
  public static final String JSON_KEY_SEATS = "seats";
  public static final String JSON_KEY_ITEMS = "items";
  public static final String JSON_KEY_ACTIVE_TOKENS_COUNT = "activeAccessTokensCount";
  public static final String JSON_KEY_TOTAL_TOKENS_COUNT = "totalAccessTokensCount";

  @SuppressWarnings("deprecation")
  @Deprecated
  public static Result list() {

    recordRestApiUsage("/api/groups");

    if (!isDeprecatedRestApi2Enabled()) {
      return deprecatedApiError();
    }

    int offset = 0;
    Integer limit = null;

    DynamicForm form = new DynamicForm().bindFromRequest();

    // A missing offset keeps 0, and a non-integer such as "abc" ends the request with 400 before
    // any query runs.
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

    String product = form.get(PRODUCT_PARAM);
        
    
    // Paging happens here in the database, before the product filter below, so a page can hold
    // fewer than limit items: with limit 10 and three of those ten groups lacking the product,
    // seven are returned.
    Query<AccessGroup> query = AccessGroup.getFind().where().eq("totalToken", false).setFirstRow(offset);

    if (limit != null) {
      query = query.setMaxRows(limit);
    }
    
    List<AccessGroup> accessGroups = query.findList();
        
    ObjectNode root = Json.newObject();
    ArrayNode items = root.putArray(JSON_KEY_ITEMS);
    
    for (AccessGroup accessGroup : accessGroups) {
      // A null product means no filtering; hasProduct decides for each group.
      if (product != null && !accessGroup.hasProduct(product)) {
        continue;
      }
      items.add(toJson(accessGroup));
    }

    return ok(root);
  }

  
  @SuppressWarnings("deprecation")
  @Deprecated
  public static Result getById(Long id) {    

    recordRestApiUsage("/api/groups/:id");

    if (!isDeprecatedRestApi2Enabled()) {
      return deprecatedApiError();
    }
    
    AccessGroup token = AccessGroup.findById(id);
    
    AccessGroup totalTokenGroup = AccessGroup.findTotalTokenGroup();
    
    // The total-token group gets the same 404 as a missing id, just as list leaves it out of its
    // query.
    if (token == null || token.equals(totalTokenGroup)) {
      return error(Http.Status.NOT_FOUND, "Token not found.");
    }

    return ok(toJson(token));
  }
  
  /**
   * expired is the negation of isActive, and createdAt is the number returned by getTime() on the
   * creation time.
   */
  private static JsonNode toJson(AccessGroup token) {
    ObjectNode node = Json.newObject();
    node.put(JSON_KEY_ID, token.id);
    node.put(JSON_KEY_CREATED_AT, token.getCreatedAt().getTime());
    node.put(JSON_KEY_NAME, token.getName());
    node.put(JSON_KEY_CODE, token.getAuthToken());
    node.put(JSON_KEY_EXPIRED, !token.isActive());
    node.put(JSON_KEY_NETMASK, token.getSubnetMask());
    
    addTokenSeats(node, token.getTokens());
    
    return node;
  }
  
  /**
   * Only active tokens count. Each active token writes a key made of "seats", a dash and the
   * lower-cased product name: an active JRebel token with 5 max users gives seats-jrebel = 5. A
   * second active token of the same product replaces that value instead of adding to it.
   */
  private static void addTokenSeats(ObjectNode node, List<AccessToken> tokens) {
       
    Set<Product> products = new HashSet<>();
    
    for (AccessToken token : tokens) {
      
      if (token.isActive()) {
        
        products.add(token.getProduct());
        node.put(JSON_KEY_SEATS + "-" + token.getProduct().name().toLowerCase(), token.getMaxUsers());
      
      }
           
    }
    
    // Holds the string form of a HashSet, so its order is not fixed; with no active tokens it is
    // "[]".
    node.put(JSON_KEY_PRODUCTS, products.toString());
  }

}
