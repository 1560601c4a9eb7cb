/*
 * Persists an access group row with Ebean and adds lookup and query helpers around it. Each
 * instance holds a name, an auth token used to build the group's access URL, an optional subnet
 * mask, active, deleted and total-token flags, an int license type code and an ordered list of
 * AccessToken children. Most static finders start from getFind, which leaves out soft-deleted
 * rows; findById filters them itself, while findTotalTokenGroup and hasFloatingGroup query find
 * directly. Every property read and write passes through index-numbered _ebean_ accessors that
 * notify the entity intercept, and those indices, 0 for id through 9 for tokens, must stay aligned
 * with _ebean_props and the switch statements.
 */
package models;

import com.avaje.ebean.ExpressionList;
import com.avaje.ebean.Model;
import com.avaje.ebean.Query;
import com.avaje.ebean.bean.EntityBean;
import com.avaje.ebean.common.BeanList;
import com.fasterxml.jackson.annotation.JsonBackReference;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.talnolio.licensing.LicenseType;
import com.talnolio.ls.util.MacAddresses;
import com.talnolio.ls.util.SeatManager;
import com.talnolio.ls.util.WebUtil;
import com.talnolio.ls.validation.IPAddressRange;

import controllers.routes;

import java.beans.PropertyChangeEvent;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

import play.core.enhancers.PropertiesEnhancer;
import play.data.validation.Constraints;

/**
 * Access group holding a list of product tokens. Its license type is either managed or floating.
 */
@Entity
@PropertiesEnhancer.GeneratedAccessor
@PropertiesEnhancer.RewrittenAccessor
public class AccessGroup extends KeyedEntity implements EntityBean {

    /**
     * Single finder shared by every static query below; getFind adds the deleted filter on top of
     * it.
     */
    private static Model.Find<Long, AccessGroup> find = new AccessGroupFinder();

    /**
     * Required and capped at 254 characters by Play form validation; getNameForCharts shortens it
     * further for display.
     */
    @Constraints.Required
    @Constraints.MaxLength(254)
    private String name;
    /**
     * Random UUID string set by generateAuthToken; findByToken looks groups up by it and
     * getAccessUrl appends it to the dashboard URL.
     */
    private String authToken;

    /**
     * Validated by IPAddressRange; hasSubnetMask treats null and empty the same way, as no mask.
     */
    @IPAddressRange
    private String subnetMask;

    /**
     * Column is_active, exposed in JSON as isActive; new instances start true through the
     * constructor.
     */
    @Column(name = "is_active")
    @JsonProperty("isActive")
    private boolean active;

    /**
     * Set by the soft delete path; queries built from getFind, and findById, skip rows where it is
     * true.
     */
    @Column(name = "is_deleted")
    @JsonProperty("isDeleted")
    private boolean deleted;

    /**
     * Stores the LicenseType code as an int; getLicenseTypeEnum converts it back with
     * LicenseType.fromCode.
     */
    @Column
    private int licenseType;

    /**
     * Marks the aggregate group labelled "Total" in charts; allActive and the typed queries
     * exclude it, and findTotalTokenGroup expects at most one such row.
     */
    @Column(name = "is_total_token")
    @JsonProperty("isTotalToken")
    private boolean totalToken;

    /**
     * Left out of INSERT statements, so the stored value comes from the database side; queries
     * order by its column created_at, newest first.
     */
    @Column(insertable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date createdAt;

    /**
     * Owned by AccessToken.group and cascaded for every operation; loaded ordered by product, and
     * left out by Jackson when serializing because it is the back side of the reference.
     */
    @OneToMany(mappedBy = "group", cascade = CascadeType.ALL)
    @OrderBy("product")
    @JsonBackReference
    private List<AccessToken> tokens;

    /** Create empty group with active flag set to true */
    public AccessGroup() {
        // Going through the setter rather than the field lets the entity intercept record the
        // value.
        setActive(true);
    }

    public String getName() {
        return _ebean_get_name();
    }

    public void setName(String name) {
        _ebean_set_name(name);
    }

    public String getAuthToken() {
        return _ebean_get_authToken();
    }

    public void setAuthToken(String authToken) {
        _ebean_set_authToken(authToken);
    }

    /** Soft delete: marks the group deleted and inactive instead of removing the row. */
    @Override
    public boolean delete() {
        // Seats are released before the flags change; save then persists deleted=true and
        // active=false, so the row stays and later lookups through findById or getFind no longer
        // return it.
        SeatManager.deactivateGroupSeats(this);
        setDeleted(true);
        setActive(false);
        save();
        // Returns true unconditionally once save completes.
        return true;
    }

    public String getAccessUrl() {
        // Builds the absolute URL of the dashboard index route and joins the auth token onto it
        // with WebUtil.joinUrl.
        return WebUtil.joinUrl(MacAddresses.absoluteUrl(routes.Dashboard.index()), this.getAuthToken());
    }

    public boolean hasSubnetMask() {
        // isNotEmpty is false for both null and "".
        return StringUtils.isNotEmpty(getSubnetMask());
    }

    public boolean hasProduct(String productName) {
        // getTokens never returns null, so an empty list just yields false. Names match regardless
        // of case, so "abc" matches a product named ABC, but an inactive token with a matching
        // name does not count; productName must not be null.
        for (AccessToken t : this.getTokens()) {
            if (productName.equalsIgnoreCase(t.getProduct().name()) && t.isActive()) {
                return true;
            }
        }
        return false;
    }

    public boolean isUsingManagedLicense() {
        // Enum constants compare by identity, so == is enough here.
        return LicenseType.LS_MANAGED == getLicenseTypeEnum();
    }

    @Nonnull
    public LicenseType getLicenseTypeEnum() {
        return LicenseType.fromCode(getLicenseType());
    }

    public String getLicenseTypeText() {
        return getLicenseTypeEnum().getName();
    }

    public void generateAuthToken() {
        // UUID strings are 36 characters including hyphens; calling this again replaces the
        // previous token, and the change is stored only on the next save.
        this.setAuthToken(UUID.randomUUID().toString());
    }

    @Nonnull
    public String getNameForCharts() {
        // Example: a 40-character name is shortened by abbreviate to its first 27 characters plus
        // "...", 30 in total; names of 30 characters or fewer come back unchanged.
        if (isTotalToken()) {
            return "Total";
        } else {
            return StringUtils.abbreviate(getName(), 30);
        }
    }

    // access methods

    @Nullable
    public AccessToken getToken(Long id) {
        // Linear scan of the loaded tokens; returns null when no token has this id.
        for (AccessToken t : this.getTokens()) {
            if (t.getId().equals(id)) {
                return t;
            }
        }
        return null;
    }

    @Nullable
    public AccessToken getToken(Product product) {
        for (AccessToken t : this.getTokens()) {
            // Compares products with ==, so only the identical instance matches; the first match
            // in list order wins.
            if (t.getProduct() == product) {
                return t;
            }
        }
        return null;
    }

    // Typical finders

    public static ExpressionList<AccessGroup> getFind() {
        // Base of most queries: every result excludes soft-deleted groups.
        return find
                .where().eq("deleted", false);
    }

    @Nullable
    public static AccessGroup findById(@Nullable Long id) {
        // A null id short-circuits before any database access.
        if (id == null) {
            return null;
        }
        AccessGroup group = find.byId(id);
        if (group == null) {
            return null;
        }
        // Soft-deleted groups are treated as absent, matching getFind.
        if (group.deleted) {
            return null;
        }
        return group;
    }

    public static AccessGroup findTotalTokenGroup() {
        // Queries find directly, without the deleted filter; findUnique returns null when no row
        // matches.
        return find.where().eq("totalToken", true)
                .findUnique();
    }

    @Nonnull
    public static List<AccessGroup> allActive() {
        // Active, non-deleted, non-total groups of every license type, newest first by created_at.
        return getFind()
                .eq("active", true)
                .eq("totalToken", false)
                .order("created_at desc")
                .findList();
    }

    @Nonnull
    public static List<AccessGroup> allActiveOfType(@Nonnull LicenseType licenseType) {
        // Same filters as allActive plus a license type match.
        return getBaseActiveQuery(licenseType).findList();
    }

    private static int countActiveOfType(@Nonnull LicenseType licenseType) {
        // Runs the shared query as a count; the order clause does not change the number.
        return getBaseActiveQuery(licenseType).findCount();
    }

    @Nonnull
    private static Query<AccessGroup> getBaseActiveQuery(@Nonnull LicenseType licenseType) {
        // Shared by allActiveOfType and countActiveOfType so both apply identical filters; it
        // matches on the int code from getCode, not on the enum itself.
        return getFind()
                    .eq("active", true)
                    .eq("totalToken", false)
                    .eq("licenseType", licenseType.getCode())
                    .order("created_at desc");
    }

    public static boolean hasFloatingGroup() {
        // Unlike the other helpers, this count starts from find, so inactive and soft-deleted
        // floating groups also make it true.
        return find
                .where().eq("totalToken", false)
                .eq("licenseType", LicenseType.LS_FLOATING.getCode()).findCount() != 0;
    }

    public static boolean hasMultipleTypes() {
        // Both counts use the active, non-deleted, non-total filters of getBaseActiveQuery.
        int managedCount = countActiveOfType(LicenseType.LS_MANAGED);
        int floatingCount = countActiveOfType(LicenseType.LS_FLOATING);

        // True only when each type has at least one group: 3 managed and 1 floating gives true, 3
        // managed and 0 floating gives false.
        return managedCount != 0 && floatingCount != 0;
    }

    public static AccessGroup findByToken(@Nonnull String token) {
        // Soft-deleted groups are excluded, so the token of a deleted group resolves to null.
        return getFind()
                .where()
                .eq("authToken", token)
                .findUnique();
    }

    public static boolean isNotFloating(Long id) {
        // findById returns null for a null id, an unknown id or a deleted group.
        AccessGroup group = findById(id);

        if (group == null) {
            // Each of those missing cases counts as not floating.
            return true;
        }

        return group.getLicenseTypeEnum() != LicenseType.LS_FLOATING;
    }

    @Override
    public String toString() {
        // Reads the fields directly instead of through the getters, so no intercept call is made;
        // the token list is appended in full.
        return new ToStringBuilder(this, ToStringStyle.DEFAULT_STYLE)
                .append("id", id)
                .append("name", name)
                .append("authToken", authToken)
                .append("subnetMask", subnetMask)
                .append("active", active)
                .append("deleted", deleted)
                .append("licenseType", licenseType)
                .append("totalToken", totalToken)
                .append("createdAt", createdAt)
                .append("tokens", tokens)
                .toString();
    }


  //
  // -- Generated getters and setters
  //

  public String getSubnetMask() {
    // The public getters and setters delegate to the _ebean_ accessors so every access is
    // intercepted.
    return _ebean_get_subnetMask();
  }

  public void setSubnetMask(String subnetMask) {
    _ebean_set_subnetMask(subnetMask);
  }

  public boolean isActive() {
    return _ebean_get_active();
  }

  public void setActive(boolean active) {
    _ebean_set_active(active);
  }

  public boolean isDeleted() {
    return _ebean_get_deleted();
  }

  public void setDeleted(boolean deleted) {
    _ebean_set_deleted(deleted);
  }

  public int getLicenseType() {
    return _ebean_get_licenseType();
  }

  public void setLicenseType(int licenseType) {
    _ebean_set_licenseType(licenseType);
  }

  public boolean isTotalToken() {
    return _ebean_get_totalToken();
  }

  public void setTotalToken(boolean totalToken) {
    _ebean_set_totalToken(totalToken);
  }

  public Date getCreatedAt() {
    return _ebean_get_createdAt();
  }

  public void setCreatedAt(Date createdAt) {
    _ebean_set_createdAt(createdAt);
  }

  public List<AccessToken> getTokens() {
    // Never null: _ebean_get_tokens supplies an empty list on first access.
    return _ebean_get_tokens();
  }

  public void setTokens(List<AccessToken> tokens) {
    _ebean_set_tokens(tokens);
  }

  @Override
  public String _ebean_getMarker() {
    // Returns the class name string held in _EBEAN_MARKER.
    return _EBEAN_MARKER;
  }
  @Override
  public String[] _ebean_getPropertyNames() {
    return _ebean_props;
  }
  @Override
  public String _ebean_getPropertyName(int _ebean_i) {
    // The index must be 0 to 9; anything else throws ArrayIndexOutOfBoundsException.
    return _ebean_props[_ebean_i];
  }
  protected String _ebean_get_name() {
    // Index 1 matches "name" in _ebean_props; each accessor group below uses its own fixed index
    // the same way.
    _ebean_intercept.preGetter(1);
    return name;
  }
  protected void _ebean_set_name(String value) {
    // Reads the old value through the intercepted getter first so the intercept receives both old
    // and new values; postSetter then completes the change.
    PropertyChangeEvent _ebean_event = _ebean_intercept.preSetter(true, 1, _ebean_get_name(), value);
    name = value;
    _ebean_intercept.postSetter(_ebean_event);
  }
  protected String _ebean_getni_name() {
    // The ni variants skip interception and read or write the raw field.
    return name;
  }
  protected void _ebean_setni_name(String value) {
    name = value;
    // Writes without a change event but still marks property 1 as loaded; _ebean_setField uses
    // this path.
    _ebean_intercept.setLoadedProperty(1);
  }
  protected String _ebean_get_authToken() {
    _ebean_intercept.preGetter(2);
    return authToken;
  }
  protected void _ebean_set_authToken(String value) {
    PropertyChangeEvent _ebean_event = _ebean_intercept.preSetter(true, 2, _ebean_get_authToken(), value);
    authToken = value;
    _ebean_intercept.postSetter(_ebean_event);
  }
  protected String _ebean_getni_authToken() {
    return authToken;
  }
  protected void _ebean_setni_authToken(String value) {
    authToken = value;
    _ebean_intercept.setLoadedProperty(2);
  }
  protected String _ebean_get_subnetMask() {
    _ebean_intercept.preGetter(3);
    return subnetMask;
  }
  protected void _ebean_set_subnetMask(String value) {
    PropertyChangeEvent _ebean_event = _ebean_intercept.preSetter(true, 3, _ebean_get_subnetMask(), value);
    subnetMask = value;
    _ebean_intercept.postSetter(_ebean_event);
  }
  protected String _ebean_getni_subnetMask() {
    return subnetMask;
  }
  protected void _ebean_setni_subnetMask(String value) {
    subnetMask = value;
    _ebean_intercept.setLoadedProperty(3);
  }
  protected boolean _ebean_get_active() {
    _ebean_intercept.preGetter(4);
    return active;
  }
  protected void _ebean_set_active(boolean value) {
    PropertyChangeEvent _ebean_event = _ebean_intercept.preSetter(true, 4, _ebean_get_active(), value);
    active = value;
    _ebean_intercept.postSetter(_ebean_event);
  }
  protected boolean _ebean_getni_active() {
    return active;
  }
  protected void _ebean_setni_active(boolean value) {
    active = value;
    _ebean_intercept.setLoadedProperty(4);
  }
  protected boolean _ebean_get_deleted() {
    _ebean_intercept.preGetter(5);
    return deleted;
  }
  protected void _ebean_set_deleted(boolean value) {
    PropertyChangeEvent _ebean_event = _ebean_intercept.preSetter(true, 5, _ebean_get_deleted(), value);
    deleted = value;
    _ebean_intercept.postSetter(_ebean_event);
  }
  protected boolean _ebean_getni_deleted() {
    return deleted;
  }
  protected void _ebean_setni_deleted(boolean value) {
    deleted = value;
    _ebean_intercept.setLoadedProperty(5);
  }
  protected int _ebean_get_licenseType() {
    _ebean_intercept.preGetter(6);
    return licenseType;
  }
  protected void _ebean_set_licenseType(int value) {
    PropertyChangeEvent _ebean_event = _ebean_intercept.preSetter(true, 6, _ebean_get_licenseType(), value);
    licenseType = value;
    _ebean_intercept.postSetter(_ebean_event);
  }
  protected int _ebean_getni_licenseType() {
    return licenseType;
  }
  protected void _ebean_setni_licenseType(int value) {
    licenseType = value;
    _ebean_intercept.setLoadedProperty(6);
  }
  protected boolean _ebean_get_totalToken() {
    _ebean_intercept.preGetter(7);
    return totalToken;
  }
  protected void _ebean_set_totalToken(boolean value) {
    PropertyChangeEvent _ebean_event = _ebean_intercept.preSetter(true, 7, _ebean_get_totalToken(), value);
    totalToken = value;
    _ebean_intercept.postSetter(_ebean_event);
  }
  protected boolean _ebean_getni_totalToken() {
    return totalToken;
  }
  protected void _ebean_setni_totalToken(boolean value) {
    totalToken = value;
    _ebean_intercept.setLoadedProperty(7);
  }
  protected Date _ebean_get_createdAt() {
    _ebean_intercept.preGetter(8);
    return createdAt;
  }
  protected void _ebean_set_createdAt(Date value) {
    PropertyChangeEvent _ebean_event = _ebean_intercept.preSetter(true, 8, _ebean_get_createdAt(), value);
    createdAt = value;
    _ebean_intercept.postSetter(_ebean_event);
  }
  protected Date _ebean_getni_createdAt() {
    return createdAt;
  }
  protected void _ebean_setni_createdAt(Date value) {
    createdAt = value;
    _ebean_intercept.setLoadedProperty(8);
  }
  protected List _ebean_get_tokens() {
    _ebean_intercept.preGetter(9);
    // Replaces a null list with an empty BeanList and tells the intercept that collection 9 was
    // initialised, so callers never see null.
    if (tokens == null){
      tokens = new BeanList<>();
      _ebean_intercept.initialisedMany(9);
    }
    return tokens;
  }
  protected void _ebean_set_tokens(List value) {
    // Unlike the scalar setters, this one passes false as the first argument and uses
    // preSetterMany for the list property.
    PropertyChangeEvent _ebean_event = _ebean_intercept.preSetterMany(false, 9, _ebean_get_tokens(), value);
    tokens = value;
    _ebean_intercept.postSetter(_ebean_event);
  }
  protected List _ebean_getni_tokens() {
    return tokens;
  }
  protected void _ebean_setni_tokens(List value) {
    tokens = value;
    _ebean_intercept.setLoadedProperty(9);
  }
  public Object _ebean_createCopy() {
    // The constructor sets active to true, but the assignments below overwrite every field, active
    // included.
    AccessGroup p = new AccessGroup();
    p._ebean_setni_id(_ebean_getni_id());
    p.name = name;
    p.authToken = authToken;
    p.subnetMask = subnetMask;
    p.active = active;
    p.deleted = deleted;
    p.licenseType = licenseType;
    p.totalToken = totalToken;
    p.createdAt = createdAt;
    // The list itself is shared, not copied, so the copy and the original see the same tokens.
    p.tokens = tokens;
    return p;
  }
  @Override
  public Object _ebean_getField(int _ebean_i){
    // Returns raw field values with no interception; primitives come back boxed, e.g. index 4
    // yields a Boolean for active.
    switch (_ebean_i){
    case 0:
      return _ebean_getni_id();
    case 1:
      return name;
    case 2:
      return authToken;
    case 3:
      return subnetMask;
    case 4:
      return active;
    case 5:
      return deleted;
    case 6:
      return licenseType;
    case 7:
      return totalToken;
    case 8:
      return createdAt;
    case 9:
      return tokens;
    default:
      // Any index outside 0 to 9 is rejected the same way in all four switches.
      throw new RuntimeException ("Invalid index "+_ebean_i);
    }
  }
  @Override
  public Object _ebean_getFieldIntercept(int _ebean_i){
    // Same mapping as _ebean_getField, but through the intercepted getters, so each read goes
    // through preGetter.
    switch (_ebean_i){
    case 0:
      return _ebean_get_id();
    case 1:
      return _ebean_get_name();
    case 2:
      return _ebean_get_authToken();
    case 3:
      return _ebean_get_subnetMask();
    case 4:
      return _ebean_get_active();
    case 5:
      return _ebean_get_deleted();
    case 6:
      return _ebean_get_licenseType();
    case 7:
      return _ebean_get_totalToken();
    case 8:
      return _ebean_get_createdAt();
    case 9:
      return _ebean_get_tokens();
    default:
      throw new RuntimeException ("Invalid index "+_ebean_i);
    }
  }
  @Override
  public void _ebean_setField(int _ebean_i, Object _ebean_o){
    // Casts the value to the field's type; a wrong type throws ClassCastException, and null for
    // indices 4 to 7 fails when unboxed into the primitive field.
    switch (_ebean_i){
    case 0:
      _ebean_setni_id((Long)_ebean_o);
      break;
    case 1:
      _ebean_setni_name((String)_ebean_o);
      break;
    case 2:
      _ebean_setni_authToken((String)_ebean_o);
      break;
    case 3:
      _ebean_setni_subnetMask((String)_ebean_o);
      break;
    case 4:
      _ebean_setni_active((Boolean)_ebean_o);
      break;
    case 5:
      _ebean_setni_deleted((Boolean)_ebean_o);
      break;
    case 6:
      _ebean_setni_licenseType((Integer)_ebean_o);
      break;
    case 7:
      _ebean_setni_totalToken((Boolean)_ebean_o);
      break;
    case 8:
      _ebean_setni_createdAt((Date)_ebean_o);
      break;
    case 9:
      _ebean_setni_tokens((List)_ebean_o);
      break;
    default:
      throw new RuntimeException ("Invalid index "+_ebean_i);
    }
  }
  @Override
  public void _ebean_setFieldIntercept(int _ebean_i, Object _ebean_o){
    // Same mapping as _ebean_setField, but through the intercepted setters, so each write raises a
    // change event.
    switch (_ebean_i){
    case 0:
      _ebean_set_id((Long)_ebean_o);
      break;
    case 1:
      _ebean_set_name((String)_ebean_o);
      break;
    case 2:
      _ebean_set_authToken((String)_ebean_o);
      break;
    case 3:
      _ebean_set_subnetMask((String)_ebean_o);
      break;
    case 4:
      _ebean_set_active((Boolean)_ebean_o);
      break;
    case 5:
      _ebean_set_deleted((Boolean)_ebean_o);
      break;
    case 6:
      _ebean_set_licenseType((Integer)_ebean_o);
      break;
    case 7:
      _ebean_set_totalToken((Boolean)_ebean_o);
      break;
    case 8:
      _ebean_set_createdAt((Date)_ebean_o);
      break;
    case 9:
      _ebean_set_tokens((List)_ebean_o);
      break;
    default:
      throw new RuntimeException ("Invalid index "+_ebean_i);
    }
  }
  /**
   * Nothing to do, since the class declares no embedded properties.
   */
  @Override
  public void _ebean_setEmbeddedLoaded(){
  }
  /**
   * Always false, for the same reason.
   */
  @Override
  public boolean _ebean_isEmbeddedNewOrDirty(){
    return false;
  }
  @Override
  public Object _ebean_newInstance(){
    // Uses the public constructor, so the new instance starts active.
    return new AccessGroup();
  }
  /**
   * Identifier returned by _ebean_getMarker.
   */
  private static String _EBEAN_MARKER = "models.AccessGroup";

  /**
   * The order defines the property indices used throughout, 0 for id, 1 for name and so on up to 9
   * for tokens; it must match the switch cases and the preGetter numbers.
   */
  public static String _ebean_props[] = {
    "id",
    "name",
    "authToken",
    "subnetMask",
    "active",
    "deleted",
    "licenseType",
    "totalToken",
    "createdAt",
    "tokens",
  };

}
