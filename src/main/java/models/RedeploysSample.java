/*
 * Stores timed samples, each with a creation time, an integer value, an interval code taken from
 * java.util.Calendar field constants and an optional access token. Static helpers count all
 * samples, find the newest creation time and total the values of hourly samples as hours,
 * excluding samples whose token belongs to a total-token group. Public getters and setters go
 * through the _ebean_get_ and _ebean_set_ methods, which notify _ebean_intercept so that reads can
 * load state and writes are tracked. The index-based accessors address each property by its
 * position in _ebean_props.
 */
package models;

import com.avaje.ebean.Ebean;
import com.avaje.ebean.Model;
import com.avaje.ebean.bean.EntityBean;
import com.talnolio.ls.util.DateHelper;

import java.beans.PropertyChangeEvent;
import java.util.Calendar;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

import play.core.enhancers.PropertiesEnhancer;

@Entity
@PropertiesEnhancer.GeneratedAccessor
@PropertiesEnhancer.RewrittenAccessor
public class RedeploysSample extends KeyedEntity implements EntityBean {

    /**
     * Stored with both date and time of day.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @PropertiesEnhancer.GeneratedGetAccessor
    @PropertiesEnhancer.GeneratedSetAccessor
    public Date createdAt;
    
    /**
     * Summed as milliseconds by getHoursSavedTotal.
     */
    @PropertiesEnhancer.GeneratedGetAccessor
    @PropertiesEnhancer.GeneratedSetAccessor
    public int value;
    
    /**
     * Many samples can reference one token. The joins in getHoursSavedTotal use this link through
     * token_id.
     */
    @ManyToOne
    @PropertiesEnhancer.GeneratedGetAccessor
    @PropertiesEnhancer.GeneratedSetAccessor
    public AccessToken token;
    
    /**
     * Holds a Calendar field constant, for example Calendar.HOUR_OF_DAY for the samples that
     * getHoursSavedTotal sums.
     */
    @PropertiesEnhancer.GeneratedGetAccessor
    @PropertiesEnhancer.GeneratedSetAccessor
    public int interval;

    // ===== static finders ====

    public static Model.Find<Long, RedeploysSample> find = new RedeploysSampleFinder();

    /**
     * Counts every sample row through the static finder.
     */
    public static int getTotalCount() {
        return find.findCount();
    }

    /**
     * Takes the latest created_at over the whole table and converts it to a Calendar with
     * DateHelper.
     */
    public static Calendar findNewestSampleTime() {
        java.util.Date lastSampleTime = Ebean.createSqlQuery("SELECT MAX(created_at) AS lastSampleTime FROM redeploys_sample")
            .findUnique()
            .getTimestamp("lastSampleTime");
        return DateHelper.toCalendar(lastSampleTime);
    }

    /**
     * Sums value over samples whose interval equals Calendar.HOUR_OF_DAY. The inner joins keep
     * only samples whose token and group exist and whose group is not a total-token group.
     */
    public static double getHoursSavedTotal() {
        Long value = Ebean.createSqlQuery(
              "SELECT SUM(rs.value) AS result"
            + "   FROM redeploys_sample rs"
            + "  JOIN access_token at ON at.id = rs.token_id"
            + "   JOIN access_group ag ON ag.id = at.group_id AND ag.is_total_token = false"
            + "   WHERE interval = :interval"
        )
        .setParameter("interval", Calendar.HOUR_OF_DAY)
        .findUnique()
        .getLong("result");

        // SUM over no rows yields NULL, which maps to 0 here. Otherwise the millisecond total is
        // divided by 3,600,000, so 7,200,000 gives 2.0 hours.
        return value == null ? 0 : value / 3.6e6; // millis to hours
    }

    @Override
    public String toString() {
        ToStringBuilder builder = new ToStringBuilder(this, ToStringStyle.DEFAULT_STYLE)
                .append("createdAt", this.getCreatedAt())
                .append("value", this.getValue())
                .append("interval", intervalToString(this.getInterval()));
        // The token is optional, so its id is appended only when a token is present.
        if (this.getToken() != null) {
            builder.append("token.id", this.getToken().id);
        }
        return builder.toString();
    }
    
    /**
     * Names the common Calendar field constants and falls back to the number for anything else.
     * Calendar.HOUR (10) prints "hour", while Calendar.HOUR_OF_DAY (11) prints "11".
     */
    private static String intervalToString(int interval) {
        if (interval == Calendar.MILLISECOND) {
            return "millisecond";
        } else if (interval == Calendar.SECOND) {
            return "second";
        } else if (interval == Calendar.MINUTE) {
            return "minute";
        } else if (interval == Calendar.HOUR) {
            return "hour";
        } else if (interval == Calendar.DAY_OF_MONTH) {
            return "dayOfMonth";
        } else if (interval == Calendar.MONTH) {
            return "month";
        } else {
            return String.valueOf(interval);
        }
    }

    //================Generated============================

    @PropertiesEnhancer.GeneratedAccessor
    public Date getCreatedAt() {
        return _ebean_get_createdAt();
    }

    @PropertiesEnhancer.GeneratedAccessor
    public void setCreatedAt(Date arg) {
        _ebean_set_createdAt(arg);
    }

    @PropertiesEnhancer.GeneratedAccessor
    public int getValue() {
        return _ebean_get_value();
    }

    @PropertiesEnhancer.GeneratedAccessor
    public void setValue(int arg) {
        _ebean_set_value(arg);
    }

    @PropertiesEnhancer.GeneratedAccessor
    public AccessToken getToken() {
        return _ebean_get_token();
    }

    @PropertiesEnhancer.GeneratedAccessor
    public void setToken(AccessToken arg) {
        _ebean_set_token(arg);
    }

    @PropertiesEnhancer.GeneratedAccessor
    public int getInterval() {
        return _ebean_get_interval();
    }

    @PropertiesEnhancer.GeneratedAccessor
    public void setInterval(int arg) {
        _ebean_set_interval(arg);
    }

    
    // ----------------------- Ebean enhancement code below ----------------------------

    private static String _EBEAN_MARKER = "models.RedeploysSample";

    /**
     * Property order defines the indices used throughout: 0 id, 1 createdAt, 2 value, 3 token, 4
     * interval. Every interceptor call and switch below must use the same numbers.
     */
    public static String[] _ebean_props = new String[] { "id", "createdAt", "value", "token", "interval" };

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
     * Calls preGetter with index 1 before returning createdAt, so the persistence layer can load
     * the property if needed.
     */
    protected java.util.Date _ebean_get_createdAt(){
        _ebean_intercept.preGetter(1);
        return createdAt;
    }

    /**
     * Reads the old value through the intercepting getter, then calls preSetter, assigns the new
     * value and calls postSetter with the event. The change is recorded against the previous
     * value.
     */
    protected void _ebean_set_createdAt(java.util.Date val){
        PropertyChangeEvent evt = _ebean_intercept.preSetter(true,1,_ebean_get_createdAt(),val);
        createdAt = val;
        _ebean_intercept.postSetter(evt);
    }

    protected java.util.Date _ebean_getni_createdAt(){
        return createdAt;
    }

    /**
     * Assigns without change tracking and only marks property 1 as loaded.
     */
    protected void _ebean_setni_createdAt(java.util.Date val){
        createdAt = val;
        _ebean_intercept.setLoadedProperty(1);
    }

    protected int _ebean_get_value(){
        _ebean_intercept.preGetter(2);
        return value;
    }

    protected void _ebean_set_value(int val){
        PropertyChangeEvent evt = _ebean_intercept.preSetter(true,2,_ebean_get_value(),val);
        value = val;
        _ebean_intercept.postSetter(evt);
    }

    protected int _ebean_getni_value(){
        return value;
    }

    protected void _ebean_setni_value(int val){
        value = val;
        _ebean_intercept.setLoadedProperty(2);
    }

    /**
     * Index 3. The token reference is returned as stored, after preGetter runs.
     */
    protected AccessToken _ebean_get_token(){
        _ebean_intercept.preGetter(3);
        return token;
    }

    /**
     * Tracks a replaced token reference the same way as the scalar properties.
     */
    protected void _ebean_set_token(AccessToken val){
        PropertyChangeEvent evt = _ebean_intercept.preSetter(true,3,_ebean_get_token(),val);
        token = val;
        _ebean_intercept.postSetter(evt);
    }

    protected AccessToken _ebean_getni_token(){
        return token;
    }

    protected void _ebean_setni_token(AccessToken val){
        token = val;
        _ebean_intercept.setLoadedProperty(3);
    }

    protected int _ebean_get_interval(){
        _ebean_intercept.preGetter(4);
        return interval;
    }

    protected void _ebean_set_interval(int val){
        PropertyChangeEvent evt = _ebean_intercept.preSetter(true,4,_ebean_get_interval(),val);
        interval = val;
        _ebean_intercept.postSetter(evt);
    }

    protected int _ebean_getni_interval(){
        return interval;
    }

    protected void _ebean_setni_interval(int val){
        interval = val;
        _ebean_intercept.setLoadedProperty(4);
    }

    /**
     * Copies every field by direct assignment, bypassing the interceptor. The copy refers to the
     * same AccessToken object as the source.
     */
    public java.lang.Object _ebean_createCopy() {
        RedeploysSample p = new RedeploysSample();
        p._ebean_setni_id(_ebean_getni_id());
        p.createdAt = createdAt;
        p.value = value;
        p.token = token;
        p.interval = interval;
        return p;
    }

    /**
     * Returns the raw value at an index from _ebean_props, with int fields boxed. Any index
     * outside 0 to 4 throws.
     */
    @Override
    public java.lang.Object _ebean_getField(int index) {
        switch (index){
            case 0:
                return _ebean_getni_id();
            case 1:
                return createdAt;
            case 2:
                return value;
            case 3:
                return token;
            case 4:
                return interval;
            default:
                throw new RuntimeException("Invalid index "+index);
        }
    }

    /**
     * Same mapping as _ebean_getField, but each read goes through the intercepting getter.
     */
    @Override
    public java.lang.Object _ebean_getFieldIntercept(int index) {
        switch (index){
            case 0:
                return _ebean_get_id();
            case 1:
                return _ebean_get_createdAt();
            case 2:
                return _ebean_get_value();
            case 3:
                return _ebean_get_token();
            case 4:
                return _ebean_get_interval();
            default:
                throw new RuntimeException("Invalid index "+index);
        }
    }

    /**
     * Sets a property by index without tracking, marking it loaded. Indices 2 and 4 need a
     * non-null Integer because it is unboxed into an int.
     */
    @Override
    public void _ebean_setField(int index, java.lang.Object newValue) {
        switch (index){
            case 0:
                _ebean_setni_id((java.lang.Long)newValue);
                break;
            case 1:
                _ebean_setni_createdAt((java.util.Date)newValue);
                break;
            case 2:
                _ebean_setni_value((java.lang.Integer)newValue);
                break;
            case 3:
                _ebean_setni_token((AccessToken)newValue);
                break;
            case 4:
                _ebean_setni_interval((java.lang.Integer)newValue);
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
                _ebean_set_createdAt((java.util.Date)newValue);
                break;
            case 2:
                _ebean_set_value((java.lang.Integer)newValue);
                break;
            case 3:
                _ebean_set_token((AccessToken)newValue);
                break;
            case 4:
                _ebean_set_interval((java.lang.Integer)newValue);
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
     * Always false, since there are no embedded beans to report as new or dirty.
     */
    @Override
    public boolean _ebean_isEmbeddedNewOrDirty() {
        return false;
    }

    /**
     * Returns a blank sample with default values, so value and interval start at 0 and createdAt
     * and token start as null.
     */
    @Override
    public Object _ebean_newInstance() {
        return new RedeploysSample();
    }
}
