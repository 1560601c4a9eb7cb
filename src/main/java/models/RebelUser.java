/*
 * Stores user accounts with an email, an active flag, creation and deletion times and a flag for
 * suite use, and offers static lookups by email, by id or by a list of ids. It also runs raw SQL
 * to count a user's clients and to find that user's most recently active managed client. Public
 * getters and setters go through the _ebean_get_ and _ebean_set_ methods, which notify
 * _ebean_intercept before reads and around writes so that reads can load state and writes are
 * tracked. block and unblock change the active flag and the deletion time together and save at
 * once. The index-based accessors read and write each property by its position in _ebean_props.
 */
package models;

import com.avaje.ebean.Ebean;
import com.avaje.ebean.ExpressionList;
import com.avaje.ebean.Model;
import com.avaje.ebean.SqlRow;
import com.avaje.ebean.bean.EntityBean;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.talnolio.licensing.LicenseType;

import java.beans.PropertyChangeEvent;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.annotation.Nullable;
import javax.persistence.Column;
import javax.persistence.Entity;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.builder.ToStringBuilder;

import play.core.enhancers.PropertiesEnhancer;

@Entity
@PropertiesEnhancer.GeneratedAccessor
@PropertiesEnhancer.RewrittenAccessor
public class RebelUser extends KeyedEntity implements EntityBean {

    private String email;

    /**
     * Maps to column is_active and is written to JSON as "isActive". The getter is isActive, so
     * without this name the JSON key would follow bean naming instead.
     */
    @JsonProperty("isActive")
    @Column(name="is_active")
    private boolean active;

    private Date createdAt;

    private Date deletedAt;

    private boolean usingRebelSuite;

    /**
     * Shared static finder that every static lookup below builds its query on.
     */
    private static final Model.Find<Long, RebelUser> find = new RebelUserFinder();

    @Nullable
    public static RebelUser findByEmail(@Nullable String email) {
        return findByEmail(email, true);
    }

    /**
     * Returns the user with this exact email, or null when none matches. When restrictActive is
     * false, blocked users can also be returned.
     */
    @Nullable
    public static RebelUser findByEmail(@Nullable String email, boolean restrictActive) {
        // Null, empty or whitespace-only input returns null at once and never reaches the
        // database.
        if (StringUtils.isBlank(email)) {
            return null;
        }
        ExpressionList<RebelUser> q = find.where().eq("email", email);
        // Adds the active filter as a second equality on the same query, so both conditions must
        // hold.
        if (restrictActive) {
            q = q.eq("is_active", true);
        }
        // findUnique yields null when no row matches.
        return q.findUnique();
    }

    /**
     * Loads one user by primary key. The result is null when no row has this id.
     */
    public static RebelUser get(long id) {
        return find.where().idEq(id).findUnique();
    }

    /**
     * Loads every user whose id is in the list. Ids with no matching row are simply absent from
     * the result.
     */
    public static List<RebelUser> findAll(List<Long> ids) {
        // Returns early for an empty list, so no query with an empty IN list is sent. A null list
        // fails here on the isEmpty call.
        if (ids.isEmpty()) {
            return Collections.emptyList();
        }
        return find.where().idIn(ids).findList();
    }

    public static int findCount() {
       return find.findCount();
    }

    /**
     * Counts rebel_client rows that point to this user. count(*) always returns exactly one row,
     * so getInteger has a value to read: 0 when the user has no clients. A null id compares as SQL
     * NULL and also gives 0.
     */
    public static int findClientCount(Long rebelUserId) {
        return Ebean.createSqlQuery(
            "SELECT count(*) AS count FROM rebel_client " +
            "WHERE rebel_user_id = :rebelUserId "
        )
        .setParameter("rebelUserId", rebelUserId)
        .findUnique().getInteger("count");
    }

    /**
     * Reactivates the user and clears the deletion time, then saves straight away. Both changes go
     * through the intercepting setters, so they are tracked and written by save.
     */
    public void unblock(){
        setActive(true);
        setDeletedAt(null);
        save();
    }

    /**
     * Deactivates the user and stamps the current time as the deletion time, then saves straight
     * away. unblock reverses both values.
     */
    public void block(){
        setActive(false);
        setDeletedAt(new Date());
        save();
    }

    /**
     * Finds the user's client that was active most recently and whose last token is active,
     * belongs to a non-deleted group, matches the product and carries the managed license type.
     * Returns null when no client qualifies.
     */
    @Nullable
    public static RebelClient getLatestManagedClient(long rebelUserId, Product product) {
        // NULLS LAST sorts clients without last_active_at after all dated ones, so such a client
        // is picked only when no dated client qualifies. LIMIT 1 leaves findUnique at most one
        // row.
        SqlRow row = Ebean.createSqlQuery(
            "SELECT rc.id as rebel_id " +
            " FROM rebel_client rc " +
            " JOIN access_token at ON at.id = rc.last_token_id AND at.is_active " +
            " JOIN access_group ag ON ag.id = at.group_id AND ag.is_deleted = false" +
            " WHERE rc.rebel_user_id = :rebelUserId AND at.product = :product " +
            "      AND ag.license_type = :managedType" +
            " ORDER BY rc.last_active_at DESC NULLS LAST " +
            "LIMIT 1"
        )
        .setParameter("rebelUserId", rebelUserId)
        .setParameter("product", product.name())
        .setParameter("managedType", LicenseType.LS_MANAGED.getCode())
        .findUnique();
        // No qualifying client: findUnique returned no row.
        if (row == null) {
            return null;
        }
        // A second query loads the full client entity by the id from the SQL row.
        return RebelClient.find.byId(row.getLong("rebel_id"));
    }

    public String getEmail() {
        return _ebean_get_email();
    }

    public void setEmail(String email) {
        _ebean_set_email(email);
    }

    public boolean isActive() {
        return _ebean_get_active();
    }

    public void setActive(boolean active) {
        _ebean_set_active(active);
    }

    public Date getCreatedAt() {
        return _ebean_get_createdAt();
    }

    public void setCreatedAt(Date createdAt) {
        _ebean_set_createdAt(createdAt);
    }

    public Date getDeletedAt() {
        return _ebean_get_deletedAt();
    }

    public void setDeletedAt(Date deletedAt) {
        _ebean_set_deletedAt(deletedAt);
    }

    public boolean isUsingRebelSuite() {
        return _ebean_get_usingRebelSuite();
    }

    public void setUsingRebelSuite(boolean usingRebelSuite) {
        _ebean_set_usingRebelSuite(usingRebelSuite);
    }

    /**
     * Reads the fields directly rather than through the getters, so building the string does not
     * call _ebean_intercept.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("id", getId())
                .append("email", email)
                .append("isActive", active)
                .append("createdAt", createdAt)
                .append("deletedAt", deletedAt)
                .append("usingRebelSuite", usingRebelSuite)
                .toString();
    }



    // ----------------------- Ebean enhancement code below ----------------------------

    private static String _EBEAN_MARKER = "models.RebelUser";

    /**
     * Property order defines the indices used throughout: 0 id, 1 email, 2 active, 3 createdAt, 4
     * deletedAt, 5 usingRebelSuite. The preGetter, preSetter and setLoadedProperty calls and every
     * switch below must use the same numbers.
     */
    public static String[] _ebean_props = new String[] { "id", "email", "active", "createdAt", "deletedAt", "usingRebelSuite" };

    @Override
    public java.lang.String _ebean_getMarker() {
        return _EBEAN_MARKER;
    }

    @Override
    public java.lang.String[] _ebean_getPropertyNames() {
        return _ebean_props;
    }

    @Override
    public java.lang.String _ebean_getPropertyName(int index) {
        return _ebean_props[index];
    }

    /**
     * Calls preGetter with index 1 before returning email, so the persistence layer can load the
     * property if needed before the read.
     */
    protected java.lang.String _ebean_get_email(){
        _ebean_intercept.preGetter(1);
        return email;
    }

    /**
     * Reads the old value through the intercepting getter, passes old and new values to preSetter,
     * then assigns and calls postSetter with the returned event. This order lets the change be
     * recorded against the prior value.
     */
    protected void _ebean_set_email(java.lang.String val){
        PropertyChangeEvent evt = _ebean_intercept.preSetter(true,1,_ebean_get_email(),val);
        email = val;
        _ebean_intercept.postSetter(evt);
    }

    /**
     * Returns the raw field without notifying the interceptor.
     */
    protected java.lang.String _ebean_getni_email(){
        return email;
    }

    /**
     * Assigns without change tracking and only marks property 1 as loaded. The index-based
     * setField below uses this path.
     */
    protected void _ebean_setni_email(java.lang.String val){
        email = val;
        _ebean_intercept.setLoadedProperty(1);
    }

    protected boolean _ebean_get_active(){
        _ebean_intercept.preGetter(2);
        return active;
    }

    protected void _ebean_set_active(boolean val){
        PropertyChangeEvent evt = _ebean_intercept.preSetter(true,2,_ebean_get_active(),val);
        active = val;
        _ebean_intercept.postSetter(evt);
    }

    protected boolean _ebean_getni_active(){
        return active;
    }

    protected void _ebean_setni_active(boolean val){
        active = val;
        _ebean_intercept.setLoadedProperty(2);
    }

    protected java.util.Date _ebean_get_createdAt(){
        _ebean_intercept.preGetter(3);
        return createdAt;
    }

    protected void _ebean_set_createdAt(java.util.Date val){
        PropertyChangeEvent evt = _ebean_intercept.preSetter(true,3,_ebean_get_createdAt(),val);
        createdAt = val;
        _ebean_intercept.postSetter(evt);
    }

    protected java.util.Date _ebean_getni_createdAt(){
        return createdAt;
    }

    protected void _ebean_setni_createdAt(java.util.Date val){
        createdAt = val;
        _ebean_intercept.setLoadedProperty(3);
    }

    protected java.util.Date _ebean_get_deletedAt(){
        _ebean_intercept.preGetter(4);
        return deletedAt;
    }

    protected void _ebean_set_deletedAt(java.util.Date val){
        PropertyChangeEvent evt = _ebean_intercept.preSetter(true,4,_ebean_get_deletedAt(),val);
        deletedAt = val;
        _ebean_intercept.postSetter(evt);
    }

    protected java.util.Date _ebean_getni_deletedAt(){
        return deletedAt;
    }

    protected void _ebean_setni_deletedAt(java.util.Date val){
        deletedAt = val;
        _ebean_intercept.setLoadedProperty(4);
    }

    protected boolean _ebean_get_usingRebelSuite(){
        _ebean_intercept.preGetter(5);
        return usingRebelSuite;
    }

    protected void _ebean_set_usingRebelSuite(boolean val){
        PropertyChangeEvent evt = _ebean_intercept.preSetter(true,5,_ebean_get_usingRebelSuite(),val);
        usingRebelSuite = val;
        _ebean_intercept.postSetter(evt);
    }

    protected boolean _ebean_getni_usingRebelSuite(){
        return usingRebelSuite;
    }

    protected void _ebean_setni_usingRebelSuite(boolean val){
        usingRebelSuite = val;
        _ebean_intercept.setLoadedProperty(5);
    }

    /**
     * Builds a new instance and copies each field by direct assignment, so no interceptor sees
     * these writes. The id is copied through its own non-intercepting accessors.
     */
    public java.lang.Object _ebean_createCopy() {
        RebelUser p = new RebelUser();
        p._ebean_setni_id(_ebean_getni_id());
        p.email = email;
        p.active = active;
        p.createdAt = createdAt;
        p.deletedAt = deletedAt;
        p.usingRebelSuite = usingRebelSuite;
        return p;
    }

    /**
     * Returns the raw value at an index from _ebean_props. Primitive fields come back boxed, and
     * an index outside 0 to 5 throws.
     */
    @Override
    public java.lang.Object _ebean_getField(int index) {
        switch (index){
            case 0:
                return _ebean_getni_id();
            case 1:
                return email;
            case 2:
                return active;
            case 3:
                return createdAt;
            case 4:
                return deletedAt;
            case 5:
                return usingRebelSuite;
            default:
                throw new RuntimeException("Invalid index "+index);
        }
    }

    /**
     * Same index mapping as _ebean_getField, but each read goes through the intercepting getter
     * and so calls preGetter first.
     */
    @Override
    public java.lang.Object _ebean_getFieldIntercept(int index) {
        switch (index){
            case 0:
                return _ebean_get_id();
            case 1:
                return _ebean_get_email();
            case 2:
                return _ebean_get_active();
            case 3:
                return _ebean_get_createdAt();
            case 4:
                return _ebean_get_deletedAt();
            case 5:
                return _ebean_get_usingRebelSuite();
            default:
                throw new RuntimeException("Invalid index "+index);
        }
    }

    /**
     * Sets a property by index without change tracking, marking it loaded. Indices 2 and 5 need a
     * non-null Boolean because it is unboxed into a primitive.
     */
    @Override
    public void _ebean_setField(int index, java.lang.Object newValue) {
        switch (index){
            case 0:
                _ebean_setni_id((java.lang.Long)newValue);
                break;
            case 1:
                _ebean_setni_email((java.lang.String)newValue);
                break;
            case 2:
                _ebean_setni_active((java.lang.Boolean)newValue);
                break;
            case 3:
                _ebean_setni_createdAt((java.util.Date)newValue);
                break;
            case 4:
                _ebean_setni_deletedAt((java.util.Date)newValue);
                break;
            case 5:
                _ebean_setni_usingRebelSuite((java.lang.Boolean)newValue);
                break;
            default:
                throw new RuntimeException("Invalid index "+index);
        }
    }

    /**
     * Sets a property by index through the intercepting setters, so the change is tracked. It has
     * the same casting and unboxing rules as _ebean_setField.
     */
    @Override
    public void _ebean_setFieldIntercept(int index, java.lang.Object newValue) {
        switch (index){
            case 0:
                _ebean_set_id((java.lang.Long)newValue);
                break;
            case 1:
                _ebean_set_email((java.lang.String)newValue);
                break;
            case 2:
                _ebean_set_active((java.lang.Boolean)newValue);
                break;
            case 3:
                _ebean_set_createdAt((java.util.Date)newValue);
                break;
            case 4:
                _ebean_set_deletedAt((java.util.Date)newValue);
                break;
            case 5:
                _ebean_set_usingRebelSuite((java.lang.Boolean)newValue);
                break;
            default:
                throw new RuntimeException("Invalid index "+index);
        }
    }

    /**
     * Does nothing because no field here is an embedded bean.
     */
    @Override
    public void _ebean_setEmbeddedLoaded() {

    }

    /**
     * Always false, since there are no embedded beans that could be new or dirty.
     */
    @Override
    public boolean _ebean_isEmbeddedNewOrDirty() {
        return false;
    }

    /**
     * Returns a blank user with default field values, for the persistence layer to fill.
     */
    @Override
    public Object _ebean_newInstance() {
        return new RebelUser();
    }
}
