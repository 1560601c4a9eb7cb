/*
 * Represents a login account stored through Ebean and given to Deadbolt as an authorization
 * subject, whose roles and permissions all come from its single Role. Passwords are kept as BCrypt
 * hashes: setPassword hashes on the way in, and authenticate looks the user up by email without
 * regard to case, then checks the clear text against the stored hash. Each user also carries a
 * random token that generateToken keeps unique by querying existing rows, plus notification
 * settings where a null day count turns notifications off. Every persistent field is read and
 * written through intercepted accessors indexed 0 to 9, so Ebean can lazy-load properties and
 * track which ones changed.
 */
package models;

import be.objectify.deadbolt.core.models.Subject;

import com.avaje.ebean.Model;
import com.avaje.ebean.bean.EntityBean;
import com.avaje.ebean.bean.EntityBeanIntercept;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.google.common.collect.Lists;

import java.beans.PropertyChangeEvent;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.mindrot.jbcrypt.BCrypt;

import play.core.enhancers.PropertiesEnhancer;
import play.data.validation.Constraints;

/**
 * Position indexes in the intercept calls below follow _ebean_props: 0 id, 1 email, 2 password, 3
 * role, 4 domain, 5 createdAt, 6 token, 7 roiCalculator, 8 daysBeforeExpirForNotif, 9
 * lastNotifiedAt. Adding or reordering a field means updating that array, every switch, and every
 * preGetter and preSetter index together.
 */
@Entity
@PropertiesEnhancer.GeneratedAccessor
@PropertiesEnhancer.RewrittenAccessor
public class LicenseServerUser extends KeyedEntity implements Subject, EntityBean {

    /**
     * Stored exactly as given, since setEmail does not change case; findByEmail compares it
     * without regard to case.
     */
    @Constraints.Required
    @Constraints.Email
    @PropertiesEnhancer.GeneratedGetAccessor
    @PropertiesEnhancer.GeneratedSetAccessor
    public String email;

    /**
     * Holds the BCrypt hash written by setPassword, or null; JsonIgnore keeps it out of JSON
     * output.
     */
    @JsonIgnore
    @Constraints.Required
    private String password;

    /**
     * The user's only role: getRoles wraps it in a list and getPermissions reads its permissions.
     */
    @ManyToOne
    @PropertiesEnhancer.GeneratedGetAccessor
    @PropertiesEnhancer.GeneratedSetAccessor
    public Role role;

    /**
     * countWithDomain and withDomain match users through this relation's domain_id column.
     */
    @ManyToOne
    @PropertiesEnhancer.GeneratedGetAccessor
    @PropertiesEnhancer.GeneratedSetAccessor
    public LdapDomain domain;

    /**
     * insertable = false leaves the column out of INSERT statements, so a value set before the
     * first save is not written by that save.
     */
    @Column(insertable = false)
    @Temporal(value = TemporalType.TIMESTAMP)
    @PropertiesEnhancer.GeneratedGetAccessor
    @PropertiesEnhancer.GeneratedSetAccessor
    public Date createdAt;

    /**
     * A random UUID string; generateToken checks it against every row stored when it is chosen.
     */
    @PropertiesEnhancer.GeneratedGetAccessor
    @PropertiesEnhancer.GeneratedSetAccessor
    public String token;

    /**
     * Lazy fetch means the calculator row is loaded only when the property is first read through
     * its getter.
     */
    @OneToOne(fetch = FetchType.LAZY)
    @PropertiesEnhancer.GeneratedGetAccessor
    @PropertiesEnhancer.GeneratedSetAccessor
    public RoiCalculator roiCalculator;

    /**
     * The value of {@code null} means that no notifications will be sent for the user.
     */
    @PropertiesEnhancer.GeneratedGetAccessor
    @PropertiesEnhancer.GeneratedSetAccessor
    public Integer daysBeforeExpirForNotif;

    /**
     * The timestamp may be null in case no notification has been sent yet.
     */
    @Column(insertable = false)
    @Temporal(value = TemporalType.TIMESTAMP)
    @PropertiesEnhancer.GeneratedGetAccessor
    @PropertiesEnhancer.GeneratedSetAccessor
    public Date lastNotifiedAt;

    /**
     * Shared finder behind every static query here and behind the uniqueness check in
     * generateToken.
     */
    public static Model.Find<Long, LicenseServerUser> find = new LicenseServerUserFinder();

    /**
     * Builds a user with no password and no role; toString, getRoles and getPermissions expect a
     * role, so it must be set before those are used, and authenticate returns null until a
     * password is set.
     */
    public LicenseServerUser(String email) {
        this(email, null, null);
    }

    /**
     * Sets notifications to 30 days before expiry by default. generateToken runs a count query, so
     * this constructor needs a working Ebean database connection.
     */
    public LicenseServerUser(String email, String password, Role role) {
        setEmail(email);
        setRole(role);
        setDaysBeforeExpirForNotif(30);
        setPassword(password);
        generateToken();
    }

    /**
     * gensalt makes a fresh random salt on each call, so hashing the same clear text twice gives
     * two different hashes; checkpw later reads the salt back out of the stored hash. A null
     * argument stores null, which makes authenticate refuse the user.
     */
    public final void setPassword(String cleanTextPassword) {
        _ebean_set_password(cleanTextPassword != null ?
                BCrypt.hashpw(cleanTextPassword, BCrypt.gensalt()) : null);
    }

    public String getPassword() {
        return _ebean_get_password();
    }

    /**
     * Returns null for a null or unknown email, a user with no stored password, or a wrong
     * password, so callers cannot tell these cases apart.
     */
    public static LicenseServerUser authenticate(String email, String password) {
        final LicenseServerUser possibleUser = findByEmail(email);
        // checkpw needs a stored hash to compare against, so users without a password are rejected
        // before it is called.
        if (possibleUser == null || possibleUser.getPassword() == null) {
            return null;
        }
        if (BCrypt.checkpw(password, possibleUser.getPassword())) {
            return possibleUser;
        }
        return null;
    }

    public final void generateToken() {
        // The candidate is assigned first because the query reads it back through getToken; the
        // loop repeats until no stored row has the same token.
        do {
            setToken(UUID.randomUUID().toString());
        } while (find.where().eq("token", getToken()).findCount() > 0);
    }

    public static Integer getTotalCount() {
        return find.findCount();
    }

    /**
     * domain must not be null, since its id is read to build the condition.
     */
    public static Integer countWithDomain(LdapDomain domain) {
        return find.where().eq("domain_id", domain.id).findCount();
    }

    public static List<LicenseServerUser> withDomain(LdapDomain domain) {
        return find.where().eq("domain_id", domain.id).findList();
    }

    /**
     * A null email returns null without running a query.
     */
    public static LicenseServerUser findByEmail(String email) {
        if (email == null) {
            return null;
        }

        return find.fetch("role").where().ieq("email", email.toLowerCase()).findUnique();
    }

    @JsonIgnore
    @Override
    public List<? extends be.objectify.deadbolt.core.models.Role> getRoles() {
        // Deadbolt receives a one-element list, as each user has exactly one role field.
        return Lists.newArrayList(getRole());
    }

    @JsonIgnore
    @Override
    public List<? extends Permission> getPermissions() {
        // Permissions come from the role alone, so the role must be set.
        return getRole().getPermissions();
    }

    @JsonIgnore
    @Override
    public String getIdentifier() {
        return getEmail();
    }

    @Override
    public String toString() {
        return "User{" +
                "email='" + getEmail() + '\'' +
                ", role=" + getRole().getName() +
                '}';
    }

    /**
     * A user built by the constructors starts with 30 and so returns true; setting the day count
     * to null makes this false.
     */
    public boolean needsNotifications() {
        return getDaysBeforeExpirForNotif() != null;
    }

    /**
     * The public accessors go through the intercepted _ebean_ methods, so a read may trigger
     * loading and a write is recorded as a change.
     */
    @PropertiesEnhancer.GeneratedAccessor
    public String getEmail() {
        return _ebean_get_email();
    }

    @PropertiesEnhancer.GeneratedAccessor
    public void setEmail(String email) {
        _ebean_set_email(email);
    }

    @PropertiesEnhancer.GeneratedAccessor
    public Role getRole() {
        return _ebean_get_role();
    }

    @PropertiesEnhancer.GeneratedAccessor
    public void setRole(Role role) {
        _ebean_set_role(role);
    }

    @PropertiesEnhancer.GeneratedAccessor
    public LdapDomain getDomain() {
        return _ebean_get_domain();
    }

    @PropertiesEnhancer.GeneratedAccessor
    public void setDomain(LdapDomain domain) {
        _ebean_set_domain(domain);
    }

    @PropertiesEnhancer.GeneratedAccessor
    public Date getCreatedAt() {
        return _ebean_get_createdAt();
    }

    @PropertiesEnhancer.GeneratedAccessor
    public void setCreatedAt(Date createdAt) {
        _ebean_set_createdAt(createdAt);
    }

    @PropertiesEnhancer.GeneratedAccessor
    public String getToken() {
        return _ebean_get_token();
    }

    @PropertiesEnhancer.GeneratedAccessor
    public void setToken(String token) {
        _ebean_set_token(token);
    }

    @PropertiesEnhancer.GeneratedAccessor
    public RoiCalculator getRoiCalculator() {
        return _ebean_get_roiCalculator();
    }

    @PropertiesEnhancer.GeneratedAccessor
    public void setRoiCalculator(RoiCalculator roiCalculator) {
        _ebean_set_roiCalculator(roiCalculator);
    }

    @PropertiesEnhancer.GeneratedAccessor
    public Integer getDaysBeforeExpirForNotif() {
        return _ebean_get_daysBeforeExpirForNotif();
    }

    @PropertiesEnhancer.GeneratedAccessor
    public void setDaysBeforeExpirForNotif(Integer daysBeforeExpirForNotif) {
        _ebean_set_daysBeforeExpirForNotif(daysBeforeExpirForNotif);
    }

    @PropertiesEnhancer.GeneratedAccessor
    public Date getLastNotifiedAt() {
        return _ebean_get_lastNotifiedAt();
    }

    @PropertiesEnhancer.GeneratedAccessor
    public void setLastNotifiedAt(Date lastNotifiedAt) {
        _ebean_set_lastNotifiedAt(lastNotifiedAt);
    }

    /**
     * Marker string the intercept framework uses to identify this entity class.
     */
    private static String _EBEAN_MARKER = "models.LicenseServerUser";
    /**
     * Order of this array defines the position index of every property; index 0 is the id from
     * KeyedEntity.
     */
    public static String[] _ebean_props = new String[]{"id", "email", "password", "role", "domain", "createdAt", "token", "roiCalculator", "daysBeforeExpirForNotif", "lastNotifiedAt"};

    /**
     * Used by _ebean_newInstance when rows are loaded; unlike the other constructors it sets no
     * token, no day default and no password, so fields hold only what is loaded.
     */
    public LicenseServerUser() {
    }

    @Override
    public String _ebean_getMarker() {
        return _EBEAN_MARKER;
    }

    public String[] _ebean_getPropertyNames() {
        return _ebean_props;
    }

    /**
     * An index outside 0 to 9 throws ArrayIndexOutOfBoundsException.
     */
    public String _ebean_getPropertyName(int pos) {
        return _ebean_props[pos];
    }

    /**
     * preGetter lets the intercept load this property if it has not been loaded yet, before the
     * field is returned.
     */
    protected String _ebean_get_email() {
        _ebean_intercept.preGetter(1);
        return email;
    }

    /**
     * preSetter gets the old value through the intercepted getter and the new value; postSetter
     * then completes the change so the property counts as modified for the next save.
     */
    protected void _ebean_set_email(String value) {
        EntityBeanIntercept ebi = _ebean_intercept;
        PropertyChangeEvent evt = ebi.preSetter(true, 1, _ebean_get_email(), value);
        email = value;
        ebi.postSetter(evt);
    }

    /**
     * Reads the field directly, with no loading.
     */
    protected String _ebean_getni_email() {
        return email;
    }

    /**
     * Assigns and marks the property loaded without recording a change, which is how values read
     * from the database are stored.
     */
    protected void _ebean_setni_email(String value) {
        email = value;
        _ebean_intercept.setLoadedProperty(1);
    }

    protected String _ebean_get_password() {
        _ebean_intercept.preGetter(2);
        return password;
    }

    /**
     * Receives the hash from setPassword, so the recorded change carries the hash rather than
     * clear text.
     */
    protected void _ebean_set_password(String value) {
        EntityBeanIntercept ebi = _ebean_intercept;
        PropertyChangeEvent evt = ebi.preSetter(true, 2, _ebean_get_password(), value);
        password = value;
        ebi.postSetter(evt);
    }

    protected String _ebean_getni_password() {
        return password;
    }

    protected void _ebean_setni_password(String value) {
        password = value;
        _ebean_intercept.setLoadedProperty(2);
    }

    protected Role _ebean_get_role() {
        _ebean_intercept.preGetter(3);
        return role;
    }

    protected void _ebean_set_role(Role value) {
        EntityBeanIntercept ebi = _ebean_intercept;
        PropertyChangeEvent evt = ebi.preSetter(true, 3, _ebean_get_role(), value);
        role = value;
        ebi.postSetter(evt);
    }

    protected Role _ebean_getni_role() {
        return role;
    }

    protected void _ebean_setni_role(Role value) {
        role = value;
        _ebean_intercept.setLoadedProperty(3);
    }

    protected LdapDomain _ebean_get_domain() {
        _ebean_intercept.preGetter(4);
        return domain;
    }

    protected void _ebean_set_domain(LdapDomain value) {
        EntityBeanIntercept ebi = _ebean_intercept;
        PropertyChangeEvent evt = ebi.preSetter(true, 4, _ebean_get_domain(), value);
        domain = value;
        ebi.postSetter(evt);
    }

    protected LdapDomain _ebean_getni_domain() {
        return domain;
    }

    protected void _ebean_setni_domain(LdapDomain value) {
        domain = value;
        _ebean_intercept.setLoadedProperty(4);
    }

    protected Date _ebean_get_createdAt() {
        _ebean_intercept.preGetter(5);
        return createdAt;
    }

    protected void _ebean_set_createdAt(Date value) {
        EntityBeanIntercept ebi = _ebean_intercept;
        PropertyChangeEvent evt = ebi.preSetter(true, 5, _ebean_get_createdAt(), value);
        createdAt = value;
        ebi.postSetter(evt);
    }

    protected Date _ebean_getni_createdAt() {
        return createdAt;
    }

    protected void _ebean_setni_createdAt(Date value) {
        createdAt = value;
        _ebean_intercept.setLoadedProperty(5);
    }

    protected String _ebean_get_token() {
        _ebean_intercept.preGetter(6);
        return token;
    }

    protected void _ebean_set_token(String value) {
        EntityBeanIntercept ebi = _ebean_intercept;
        PropertyChangeEvent evt = ebi.preSetter(true, 6, _ebean_get_token(), value);
        token = value;
        ebi.postSetter(evt);
    }

    protected String _ebean_getni_token() {
        return token;
    }

    protected void _ebean_setni_token(String value) {
        token = value;
        _ebean_intercept.setLoadedProperty(6);
    }

    protected RoiCalculator _ebean_get_roiCalculator() {
        _ebean_intercept.preGetter(7);
        return roiCalculator;
    }

    protected void _ebean_set_roiCalculator(RoiCalculator value) {
        EntityBeanIntercept ebi = _ebean_intercept;
        PropertyChangeEvent evt = ebi.preSetter(true, 7, _ebean_get_roiCalculator(), value);
        roiCalculator = value;
        ebi.postSetter(evt);
    }

    protected RoiCalculator _ebean_getni_roiCalculator() {
        return roiCalculator;
    }

    protected void _ebean_setni_roiCalculator(RoiCalculator value) {
        roiCalculator = value;
        _ebean_intercept.setLoadedProperty(7);
    }

    protected Integer _ebean_get_daysBeforeExpirForNotif() {
        _ebean_intercept.preGetter(8);
        return daysBeforeExpirForNotif;
    }

    protected void _ebean_set_daysBeforeExpirForNotif(Integer value) {
        EntityBeanIntercept ebi = _ebean_intercept;
        PropertyChangeEvent evt = ebi.preSetter(true, 8, _ebean_get_daysBeforeExpirForNotif(), value);
        daysBeforeExpirForNotif = value;
        ebi.postSetter(evt);
    }

    protected Integer _ebean_getni_daysBeforeExpirForNotif() {
        return daysBeforeExpirForNotif;
    }

    protected void _ebean_setni_daysBeforeExpirForNotif(Integer value) {
        daysBeforeExpirForNotif = value;
        _ebean_intercept.setLoadedProperty(8);
    }

    protected Date _ebean_get_lastNotifiedAt() {
        _ebean_intercept.preGetter(9);
        return lastNotifiedAt;
    }

    protected void _ebean_set_lastNotifiedAt(Date value) {
        EntityBeanIntercept ebi = _ebean_intercept;
        PropertyChangeEvent evt = ebi.preSetter(true, 9, _ebean_get_lastNotifiedAt(), value);
        lastNotifiedAt = value;
        ebi.postSetter(evt);
    }

    protected Date _ebean_getni_lastNotifiedAt() {
        return lastNotifiedAt;
    }

    protected void _ebean_setni_lastNotifiedAt(Date value) {
        lastNotifiedAt = value;
        _ebean_intercept.setLoadedProperty(9);
    }

    /**
     * Shallow copy: referenced objects such as role, domain and roiCalculator are shared with the
     * original, and fields are read without interception.
     */
    public Object _ebean_createCopy() {
        LicenseServerUser copy = new LicenseServerUser();
        copy._ebean_setni_id(_ebean_getni_id());
        copy.email = email;
        copy.password = password;
        copy.role = role;
        copy.domain = domain;
        copy.createdAt = createdAt;
        copy.token = token;
        copy.roiCalculator = roiCalculator;
        copy.daysBeforeExpirForNotif = daysBeforeExpirForNotif;
        copy.lastNotifiedAt = lastNotifiedAt;
        return copy;
    }

    /**
     * Returns raw field values by position without loading; any index outside 0 to 9 throws a
     * RuntimeException naming the index.
     */
    public Object _ebean_getField(int pos) {
        switch (pos) {
            case 0:
                return _ebean_getni_id();
            case 1:
                return email;
            case 2:
                return password;
            case 3:
                return role;
            case 4:
                return domain;
            case 5:
                return createdAt;
            case 6:
                return token;
            case 7:
                return roiCalculator;
            case 8:
                return daysBeforeExpirForNotif;
            case 9:
                return lastNotifiedAt;
            default:
                throw new RuntimeException("Invalid index " + pos);
        }
    }

    /**
     * Same positions as _ebean_getField, but through the intercepted getters, so a read here can
     * trigger lazy loading.
     */
    public Object _ebean_getFieldIntercept(int pos) {
        switch (pos) {
            case 0:
                return _ebean_get_id();
            case 1:
                return _ebean_get_email();
            case 2:
                return _ebean_get_password();
            case 3:
                return _ebean_get_role();
            case 4:
                return _ebean_get_domain();
            case 5:
                return _ebean_get_createdAt();
            case 6:
                return _ebean_get_token();
            case 7:
                return _ebean_get_roiCalculator();
            case 8:
                return _ebean_get_daysBeforeExpirForNotif();
            case 9:
                return _ebean_get_lastNotifiedAt();
            default:
                throw new RuntimeException("Invalid index " + pos);
        }
    }

    /**
     * Stores values through the non-intercepted setters, marking them loaded but not changed; the
     * value must match the field type, for example position 8 needs an Integer, or the cast throws
     * ClassCastException.
     */
    public void _ebean_setField(int pos, Object value) {
        switch (pos) {
            case 0:
                _ebean_setni_id((Long) value);
                break;
            case 1:
                _ebean_setni_email((String) value);
                break;
            case 2:
                _ebean_setni_password((String) value);
                break;
            case 3:
                _ebean_setni_role((Role) value);
                break;
            case 4:
                _ebean_setni_domain((LdapDomain) value);
                break;
            case 5:
                _ebean_setni_createdAt((Date) value);
                break;
            case 6:
                _ebean_setni_token((String) value);
                break;
            case 7:
                _ebean_setni_roiCalculator((RoiCalculator) value);
                break;
            case 8:
                _ebean_setni_daysBeforeExpirForNotif((Integer) value);
                break;
            case 9:
                _ebean_setni_lastNotifiedAt((Date) value);
                break;
            default:
                throw new RuntimeException("Invalid index " + pos);
        }
    }

    /**
     * Stores values through the tracked setters, as a normal setter would; position 2 stores the
     * value as given, because only setPassword hashes.
     */
    public void _ebean_setFieldIntercept(int pos, Object value) {
        switch (pos) {
            case 0:
                _ebean_set_id((Long) value);
                break;
            case 1:
                _ebean_set_email((String) value);
                break;
            case 2:
                _ebean_set_password((String) value);
                break;
            case 3:
                _ebean_set_role((Role) value);
                break;
            case 4:
                _ebean_set_domain((LdapDomain) value);
                break;
            case 5:
                _ebean_set_createdAt((Date) value);
                break;
            case 6:
                _ebean_set_token((String) value);
                break;
            case 7:
                _ebean_set_roiCalculator((RoiCalculator) value);
                break;
            case 8:
                _ebean_set_daysBeforeExpirForNotif((Integer) value);
                break;
            case 9:
                _ebean_set_lastNotifiedAt((Date) value);
                break;
            default:
                throw new RuntimeException("Invalid index " + pos);
        }
    }

    /**
     * None of the fields declared here is embedded, so there is nothing to mark as loaded.
     */
    public void _ebean_setEmbeddedLoaded() {
    }

    /**
     * With no embedded fields declared here, there is no embedded state to report as new or
     * changed.
     */
    public boolean _ebean_isEmbeddedNewOrDirty() {
        return false;
    }

    /**
     * Goes through the no-argument constructor, so no token query or default settings run.
     */
    public Object _ebean_newInstance() {
        return new LicenseServerUser();
    }
}
