/*
 * Persisted redeploy samples, each tying a client and an access token to a creation time, a
 * redeploy count and a duration, with static queries that read them back. Range, latest-row,
 * listing and count queries go through the shared finder. The averages and the weekly and monthly
 * totals run raw SQL through Ebean, and the totals map a null aggregate to zero. The lower half is
 * Ebean enhancement plumbing: indexes 0 to 5 match _ebean_props, and intercepting accessors report
 * each read and write to the entity interceptor.
 */
package models;

import com.avaje.ebean.Ebean;
import com.avaje.ebean.ExpressionList;
import com.avaje.ebean.Model;
import com.avaje.ebean.SqlRow;
import com.avaje.ebean.bean.EntityBean;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonManagedReference;

import java.beans.PropertyChangeEvent;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.annotation.Nullable;
import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.apache.commons.lang3.time.DateUtils;

import play.core.enhancers.PropertiesEnhancer;

@Entity
@JsonIgnoreProperties({"rebel", "token"})
@PropertiesEnhancer.GeneratedAccessor
@PropertiesEnhancer.RewrittenAccessor
public class Statistics extends KeyedEntity implements EntityBean
{
	// Stamps the current time through the intercepting setter, so a new sample has a createdAt
	// even if the caller never sets one.
	public Statistics()
	{
		setCreatedAt(new Date());
	}
	
	// Client that reported the sample; getNumberOfRedeployersLastMonth joins its rebel_id column
	// to rebel_client.
	@ManyToOne
	@PropertiesEnhancer.GeneratedGetAccessor
	@PropertiesEnhancer.GeneratedSetAccessor
	public RebelClient rebel;
	
	// Token the sample belongs to; token_id is the column the per-token queries filter on. The
	// class-level JsonIgnoreProperties still leaves both rebel and token out of the JSON.
	@ManyToOne
	@JsonManagedReference
	@PropertiesEnhancer.GeneratedGetAccessor
	@PropertiesEnhancer.GeneratedSetAccessor
	public AccessToken token;
	
	@Temporal(TemporalType.TIMESTAMP)
	@PropertiesEnhancer.GeneratedGetAccessor
	@PropertiesEnhancer.GeneratedSetAccessor
	public Date createdAt;
	// Redeploy count; avgRedeployTime counts only rows where this is above zero.
	@PropertiesEnhancer.GeneratedGetAccessor
	@PropertiesEnhancer.GeneratedSetAccessor
	public long redeploys;
	// getHoursSavedLastWeek multiplies this by redeploys and divides the sum by 3600, so it treats
	// the product as seconds.
	@PropertiesEnhancer.GeneratedGetAccessor
	@PropertiesEnhancer.GeneratedSetAccessor
	public long duration;
	
	// Both bounds are inclusive (ge and le), and all filters are ANDed. A null tokenId drops the
	// token filter and returns every token's rows in the range.
	public static List<Statistics> findAllBetween(@Nullable final Long tokenId, final Date start, final Date end)
	{
		ExpressionList<Statistics> list = find.where().ge("created_at", start).le("created_at", end);
		if(tokenId != null)
		{
			list = list.eq("token_id", tokenId);
		}
		return list.findList();
	}
	
	// Takes the newest row by highest id, not by createdAt. setMaxRows(1) keeps findUnique to a
	// single candidate, and the method returns null when nothing matches.
	@Nullable
	public static Statistics last(@Nullable final Long tokenId)
	{
		return find
		.where()
		.eq("token_id", tokenId)
		.order()
		.desc("id")
		.setMaxRows(1)
		.findUnique();
	}
	
	// Averages duration over at most 10000 rows that have at least one redeploy. The returned
	// Double is null when no row qualifies, because AVG over no rows is NULL.
	public static Double avgRedeployTime()
	{
		SqlRow sqlr = Ebean.createSqlQuery(
		"SELECT AVG(duration) AS avg FROM (" +
		"  SELECT duration FROM statistics WHERE redeploys > 0 LIMIT 10000" +
		")")
		.findUnique();
		return sqlr.getDouble("avg");
	}
	
	// Newest samples first, with no row limit.
	public static List<Statistics> all()
	{
		return find.order("created_at desc").findList();
	}
	
	// Takes up to 10000 rows and buckets them by created_at cut to the hour, by formatting to
	// 'yyyy-MM-dd HH' and parsing back. It averages redeploys within each hour, then averages
	// those hourly means, so each hour weighs equally. Example: one hour with rows 2 and 4 (mean
	// 3) and another with a single row of 9 give (3+9)/2 = 6, not the row mean of 5.
	public static Double redeploysPerHour()
	{
		SqlRow sqlr = Ebean.createSqlQuery(
		"select avg(avg1) as avg from (select PARSEDATETIME(FORMATDATETIME(created_at,'yyyy-MM-dd HH'),'yyyy-MM-dd HH') hour, avg(redeploys) as avg1 from (select created_at, redeploys from statistics limit 10000) group by hour)")
		.findUnique();
		return sqlr.getDouble("avg");
	}
	
	public static int getTotalCount()
	{
		return find.findCount();
	}
	
	/**
	 * Total time saved, in hours.
	 */
	
	public static double getHoursSavedLastWeek()
	{
		// now is today's midnight, so the window opens at midnight seven days back, not exactly
		// 168 hours before the call. SUM over no rows gives null, which the check below turns into
		// 0.
		final Date now = DateUtils.truncate(new Date(), Calendar.DAY_OF_MONTH);
		final Long result = Ebean.createSqlQuery(
			  	"SELECT SUM(redeploys * duration) AS result FROM statistics WHERE created_at >= :startDate")
			.setParameter("startDate", DateUtils.addDays(now, -7))
		.findUnique().getLong("result");
		if(result == null)
		{
			return 0;
		}
		// The 3600d literal forces floating division: a sum of 5400 gives 1.5 hours rather than 1.
		return result / 3600d;
	}
	
	public static long getRedeploysLastWeek()
	{
		// Same midnight-based seven-day window as getHoursSavedLastWeek, summing only the redeploy
		// counts.
		final Date now = DateUtils.truncate(new Date(), Calendar.DAY_OF_MONTH);
		final Long result = Ebean.createSqlQuery(
			  	"SELECT SUM(redeploys) AS result FROM statistics WHERE created_at >= :startDate")
			.setParameter("startDate", DateUtils.addDays(now, -7))
		.findUnique().getLong("result");
		if(result == null)
		{
			return 0;
		}
		return result;
	}
	
	// Counts users, not clients. The inner query collects clients with a sample since midnight 30
	// days back, the join maps each to its rebel_user_id, and DISTINCT folds several clients of
	// one user into one. Example: clients 1 and 2 of user A plus client 3 of user B give 2.
	public static int getNumberOfRedeployersLastMonth()
	{
		final Date now = DateUtils.truncate(new Date(), Calendar.DAY_OF_MONTH);
		final Integer result = Ebean.createSqlQuery(
			  	"SELECT count(*) AS result FROM (" +
		"   SELECT DISTINCT rebel_user_id" +
		"   FROM rebel_client rc" +
		"   JOIN (" +
		"     SELECT DISTINCT rebel_id" +
		"     FROM statistics" + 
		"     WHERE created_at >= :startDate" +
		"   ) AS stats ON rc.ID = stats.rebel_id" +
		" )")
			.setParameter("startDate", DateUtils.addDays(now, -30))
		.findUnique().getInteger("result");
		if(result == null)
		{
			return 0;
		}
		return result;
	}
	
	// Shared finder behind findAllBetween, last, all and getTotalCount.
	public static Model.Find<Long, Statistics> find = new StatisticsFinder();
	// The public accessors route through the intercepting _ebean_get_/_ebean_set_ methods, so code
	// using them gets lazy loading and change tracking, which direct field access skips.
	@play.core.enhancers.PropertiesEnhancer.GeneratedAccessor public RebelClient getRebel() {return _ebean_get_rebel();} @play.core.enhancers.PropertiesEnhancer.GeneratedAccessor public void setRebel(RebelClient rebel) {_ebean_set_rebel(rebel);}
	@play.core.enhancers.PropertiesEnhancer.GeneratedAccessor public AccessToken getToken() {return _ebean_get_token();} @play.core.enhancers.PropertiesEnhancer.GeneratedAccessor public void setToken(AccessToken token) {_ebean_set_token(token);}
	@play.core.enhancers.PropertiesEnhancer.GeneratedAccessor public Date getCreatedAt() {return _ebean_get_createdAt();} @play.core.enhancers.PropertiesEnhancer.GeneratedAccessor public void setCreatedAt(Date createdAt) {_ebean_set_createdAt(createdAt);}
	@play.core.enhancers.PropertiesEnhancer.GeneratedAccessor public long getRedeploys() {return _ebean_get_redeploys();} @play.core.enhancers.PropertiesEnhancer.GeneratedAccessor public void setRedeploys(long redeploys) {_ebean_set_redeploys(redeploys);}
	@play.core.enhancers.PropertiesEnhancer.GeneratedAccessor public long getDuration() {return _ebean_get_duration();} @play.core.enhancers.PropertiesEnhancer.GeneratedAccessor public void setDuration(long duration) {_ebean_set_duration(duration);}
	private static String _EBEAN_MARKER = "models.Statistics";
	// Each name's position is its property index, used by preGetter, preSetter, setLoadedProperty
	// and the switches below. id is 0 and is served by the inherited id accessors, so reordering
	// this array shifts every index.
	public static String[] _ebean_props = { "id"
		,"rebel"
		,"token"
		,"createdAt"
		,"redeploys"
		,"duration"
	};
	@Override
	public String _ebean_getMarker() { return _EBEAN_MARKER; } 
	@Override
	public String[] _ebean_getPropertyNames() { return _ebean_props; } 
	// An index outside 0 to 5 throws ArrayIndexOutOfBoundsException.
	@Override
	public String _ebean_getPropertyName(int _ebean_i) { return _ebean_props[_ebean_i]; } 
	// preGetter(1) lets the interceptor act, for example by loading an unloaded property, before
	// the field is read.
	protected RebelClient _ebean_get_rebel() {this._ebean_intercept.preGetter(1);
	return this.rebel;
	}
	
	// The old value is read through the intercepting getter and handed to preSetter with the new
	// one; postSetter then completes the change event built from that pair.
	protected void _ebean_set_rebel(RebelClient _ebean_v) {PropertyChangeEvent _ebean_pce = this._ebean_intercept.preSetter(true,1, this._ebean_get_rebel(),_ebean_v);
	
	this.rebel = _ebean_v;
	this._ebean_intercept.postSetter(_ebean_pce);
	}
	
	// The _ni_ pair bypasses interception and is used when Ebean fills the bean itself. setni
	// marks the property as loaded, so a later preGetter does not try to load it again.
	protected RebelClient _ebean_getni_rebel() {return this.rebel;
	}
	
	protected void _ebean_setni_rebel(RebelClient _ebean_v) {this.rebel = _ebean_v;
	this._ebean_intercept.setLoadedProperty(1);
	}
	
	
	protected AccessToken _ebean_get_token() {this._ebean_intercept.preGetter(2);
	return this.token;
	}
	
	protected void _ebean_set_token(AccessToken _ebean_v) {PropertyChangeEvent _ebean_pce = this._ebean_intercept.preSetter(true,2, this._ebean_get_token(),_ebean_v);
	
	this.token = _ebean_v;
	this._ebean_intercept.postSetter(_ebean_pce);
	}
	
	protected AccessToken _ebean_getni_token() {return this.token;
	}
	
	protected void _ebean_setni_token(AccessToken _ebean_v) {this.token = _ebean_v;
	this._ebean_intercept.setLoadedProperty(2);
	}
	
	
	protected Date _ebean_get_createdAt() {this._ebean_intercept.preGetter(3);
	return this.createdAt;
	}
	
	protected void _ebean_set_createdAt(Date _ebean_v) {PropertyChangeEvent _ebean_pce = this._ebean_intercept.preSetter(true,3, this._ebean_get_createdAt(),_ebean_v);
	
	this.createdAt = _ebean_v;
	this._ebean_intercept.postSetter(_ebean_pce);
	}
	
	protected Date _ebean_getni_createdAt() {return this.createdAt;
	}
	
	protected void _ebean_setni_createdAt(Date _ebean_v) {this.createdAt = _ebean_v;
	this._ebean_intercept.setLoadedProperty(3);
	}
	
	
	protected long _ebean_get_redeploys() {this._ebean_intercept.preGetter(4);
	return this.redeploys;
	}
	
	protected void _ebean_set_redeploys(long _ebean_v) {PropertyChangeEvent _ebean_pce = this._ebean_intercept.preSetter(true,4, this._ebean_get_redeploys(),_ebean_v);
	
	this.redeploys = _ebean_v;
	this._ebean_intercept.postSetter(_ebean_pce);
	}
	
	protected long _ebean_getni_redeploys() {return this.redeploys;
	}
	
	protected void _ebean_setni_redeploys(long _ebean_v) {this.redeploys = _ebean_v;
	this._ebean_intercept.setLoadedProperty(4);
	}
	
	
	protected long _ebean_get_duration() {this._ebean_intercept.preGetter(5);
	return this.duration;
	}
	
	protected void _ebean_set_duration(long _ebean_v) {PropertyChangeEvent _ebean_pce = this._ebean_intercept.preSetter(true,5, this._ebean_get_duration(),_ebean_v);
	
	this.duration = _ebean_v;
	this._ebean_intercept.postSetter(_ebean_pce);
	}
	
	protected long _ebean_getni_duration() {return this.duration;
	}
	
	protected void _ebean_setni_duration(long _ebean_v) {this.duration = _ebean_v;
	this._ebean_intercept.setLoadedProperty(5);
	}
	
	@Override
	public void _ebean_setEmbeddedLoaded() {
		// not Embedded
	}
	
	
	@Override
	public boolean _ebean_isEmbeddedNewOrDirty() {
		return false;
	}
	
	// Shallow copy: rebel, token and the createdAt Date are shared with the original, not cloned.
	// Fields are assigned directly, so no change events fire, and the constructor's timestamp is
	// overwritten.
	public Object _ebean_createCopy() {
		Statistics copy = new Statistics();
		copy._ebean_setni_id(_ebean_getni_id());
		copy.rebel = this.rebel;
		copy.token = this.token;
		copy.createdAt = this.createdAt;
		copy.redeploys = this.redeploys;
		copy.duration = this.duration;
		return copy;
	}
	
	@Override
	public Object _ebean_getField(int _ebean_idx) {
		// Reads raw fields without interception, boxing the long fields to Long; an unknown index
		// throws RuntimeException.
		switch (_ebean_idx) {
			case 0: return _ebean_getni_id();
			case 1: return this.rebel;
			case 2: return this.token;
			case 3: return this.createdAt;
			case 4: return this.redeploys;
			case 5: return this.duration;
			default: throw new RuntimeException("Invalid index "+_ebean_idx);
		}
	}
	
	@Override
	public Object _ebean_getFieldIntercept(int _ebean_idx) {
		// Same index mapping as _ebean_getField, but through the intercepting getters, so reads
		// can trigger loading.
		switch (_ebean_idx) {
			case 0: return _ebean_get_id();
			case 1: return _ebean_get_rebel();
			case 2: return _ebean_get_token();
			case 3: return _ebean_get_createdAt();
			case 4: return _ebean_get_redeploys();
			case 5: return _ebean_get_duration();
			default: throw new RuntimeException("Invalid index "+_ebean_idx);
		}
	}
	
	@Override
	public void _ebean_setField(int _ebean_idx, Object _ebean_o) {
		// Loading path: values go through the setni methods, which mark properties loaded without
		// raising change events.
		switch (_ebean_idx) {
			case 0: _ebean_setni_id((Long)_ebean_o); break;
			case 1: _ebean_setni_rebel((RebelClient)_ebean_o); break;
			case 2: _ebean_setni_token((AccessToken)_ebean_o); break;
			case 3: _ebean_setni_createdAt((Date)_ebean_o); break;
			// Cases 4 and 5 cast to Long and unbox into the long fields, so a null value throws
			// NullPointerException.
			case 4: _ebean_setni_redeploys((Long)_ebean_o); break;
			case 5: _ebean_setni_duration((Long)_ebean_o); break;
			default: throw new RuntimeException("Invalid index "+_ebean_idx);
		}
		
	}
	
	@Override
	public void _ebean_setFieldIntercept(int _ebean_idx, Object _ebean_o) {
		// Unlike _ebean_setField, this goes through the intercepting setters, so each write is
		// recorded as a change.
		switch (_ebean_idx) {
			case 0: _ebean_set_id((Long)_ebean_o); break;
			case 1: _ebean_set_rebel((RebelClient)_ebean_o); break;
			case 2: _ebean_set_token((AccessToken)_ebean_o); break;
			case 3: _ebean_set_createdAt((Date)_ebean_o); break;
			case 4: _ebean_set_redeploys((Long)_ebean_o); break;
			case 5: _ebean_set_duration((Long)_ebean_o); break;
			default: throw new RuntimeException("Invalid index "+_ebean_idx);
		}
	}
	
	// Goes through the public constructor, so a fresh instance also gets a createdAt stamp.
	@Override
	public Object _ebean_newInstance() {
		return new Statistics();
	}
	
}
