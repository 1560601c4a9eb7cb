/*
 * Persists admin settings through Ebean as one row per Key, with the constant's name as the id and
 * the value as text. The private get and put helpers read and write a single row; the public
 * methods group them into SMTP settings, the mail service choice, IP restriction subnets and the
 * miscellaneous settings form, parsing the text into numbers, flags and lists. After SMTP settings
 * are saved or reset, or the mail service choice changes, MailServiceFactory.resetService is
 * called once the writes are done. Key lists the stored names and SmtpSettings is the form bean
 * for the mail server.
 */
package models;

import com.avaje.ebean.Ebean;
import com.avaje.ebean.Model;
import com.talnolio.ls.mail.MailServiceFactory;

import controllers.forms.MiscSettingsForm;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

import play.core.enhancers.PropertiesEnhancer;
import play.data.validation.Constraints;

/**
 * A stored setting: one row per {@link Key}, the id being the key's name and the value its text.
 */
@Entity
@PropertiesEnhancer.GeneratedAccessor
@PropertiesEnhancer.RewrittenAccessor
public class Setting extends Model
{
	/**
	 * Finder keyed by the String id, i.e. the key's name.
	 */
	public static Model.Find<String, Setting> find = new SettingFinder();
	
	/**
	 * There is no setter; only put assigns the id, and only for a new row.
	 */
	@Id
	private String id;
	
	@Column(length = 4000)
	private String value;
	
	public Setting()
	{
	}
	
	public String getId()
	{
		return id;
	}
	
	public String getValue()
	{
		return value;
	}
	
	public void setValue(String value)
	{
		this.value = value;
	}
	
	// The value stored for the key, or null when there is no row.
	private static String get(Key key)
	{
		Setting setting = find.byId(key.name());
		return setting == null ? null : setting.getValue();
	}
	
	private static boolean getBoolean(Key key)
	{
		return Boolean.parseBoolean(get(key));
	}
	
	/**
	 * Reuses an existing row or creates one; a null value is stored as null rather than deleting
	 * the row, so get then returns null just as for a missing row.
	 */
	private static void put(Key key, Object value)
	{
		Setting setting = find.byId(key.name());
		if(setting == null)
		{
			setting = new Setting();
			setting.id = key.name();
		}
		setting.setValue(value == null ? null : value.toString());
		setting.save();
	}
	
	public static SmtpSettings getSmtpSettings()
	{
		SmtpSettings settings = new SmtpSettings();
		settings.setHost(get(Key.SMTP_HOST));
		String port = get(Key.SMTP_PORT);
		// "587" gives 587; null, "" and "abc" give null. Digits too large for an int, such as
		// "99999999999", pass isNumeric and make Integer.valueOf throw.
		settings.setPort(StringUtils.isNumeric(port) ? Integer.valueOf(port) : null);
		String ssl = get(Key.SMTP_SSL);
		// A missing value stays null instead of becoming false; any text other than "true" in any
		// case gives false.
		settings.setSsl(ssl == null ? null : Boolean.valueOf(ssl));
		String tls = get(Key.SMTP_TLS);
		settings.setTls(tls == null ? null : Boolean.valueOf(tls));
		settings.setUser(get(Key.SMTP_USER));
		settings.setPassword(get(Key.SMTP_PASSWORD));
		settings.setFrom(get(Key.SMTP_FROM));
		return settings;
	}
	
	/**
	 * A password that was not sent (null or blank: the edit form is shown with it blanked) keeps the
	 * stored one.
	 */
	public static void saveSmtpSettings(SmtpSettings settings)
	{
		put(Key.SMTP_HOST, settings.getHost());
		// A null port is stored as a null value and read back as null.
		put(Key.SMTP_PORT, settings.getPort());
		put(Key.SMTP_SSL, settings.getSsl());
		put(Key.SMTP_TLS, settings.getTls());
		put(Key.SMTP_USER, settings.getUser());
		// Only null and "" keep the stored password; text of spaces alone is saved in its place.
		if(StringUtils.isNotEmpty(settings.getPassword()))
		{
			put(Key.SMTP_PASSWORD, settings.getPassword());
		}
		put(Key.SMTP_FROM, settings.getFrom());
		// Called after all the writes, so the service is reset only once the new values are
		// stored.
		MailServiceFactory.resetService();
	}
	
	public static void resetSmtpSettings()
	{
		// Every SMTP row is deleted, the password included, so isSmtpConfigured returns false
		// afterwards.
		for(Key key : new Key[]{Key.SMTP_HOST, Key.SMTP_PORT, Key.SMTP_SSL, Key.SMTP_TLS, Key.SMTP_USER, Key.SMTP_PASSWORD, Key.SMTP_FROM})
		{
			Ebean.delete(Setting.class, key.name());
		}
		MailServiceFactory.resetService();
	}
	
	public static boolean isSmtpConfigured()
	{
		// The host alone decides; a row holding "" counts as not configured.
		return StringUtils.isNotEmpty(get(Key.SMTP_HOST));
	}
	
	public static boolean isUseZTMailService()
	{
		return getBoolean(Key.USE_ZT_MAIL_SERVICE);
	}
	
	public static void setUseZTMailService(boolean use)
	{
		put(Key.USE_ZT_MAIL_SERVICE, use);
		MailServiceFactory.resetService();
	}
	
	public static boolean isMailServiceConfigured()
	{
		// The ZT flag is read first; the SMTP host is read only when the flag is false.
		return isUseZTMailService() || isSmtpConfigured();
	}
	
	public static boolean isMailServerConfigurationSaved()
	{
		return getBoolean(Key.MAIL_SERVER_SETTINGS_SAVED);
	}
	
	public static void setMailServerConfigurationSaved()
	{
		put(Key.MAIL_SERVER_SETTINGS_SAVED, true);
	}
	
	public static boolean isMiscConfigurationSaved()
	{
		return getBoolean(Key.MISC_SETTING_SAVED);
	}
	
	/**
	 * The subnets are stored comma-separated in one row. The list returned is a new, mutable one,
	 * empty when none are stored.
	 */
	public static List<String> getIpRestrictionSubnets()
	{
		List<String> subnets = new ArrayList<String>();
		for(String subnet : StringUtils.split(StringUtils.defaultString(get(Key.IP_RESTRICTION_SUBNET)), ','))
		{
			if(StringUtils.isNotBlank(subnet))
			{
				subnets.add(subnet.trim());
			}
		}
		return subnets;
	}
	
	public static void saveIpRestrictionSubnets(List<String> subnets)
	{
		// Joined with no spaces; an empty list stores "", which get above reads back as an empty
		// list.
		put(Key.IP_RESTRICTION_SUBNET, StringUtils.join(subnets, ','));
	}
	
	public static MiscSettingsForm getMiscSettings()
	{
		MiscSettingsForm form = new MiscSettingsForm();
		// Each flag is false when it has no row.
		form.setForbidOfflineTokens(getBoolean(Key.MISC_FORBID_OFFLINE_TOKENS));
		form.setAllowUsageReporting(getBoolean(Key.MISC_ALLOW_USAGE_REPORTING));
		form.setSendEmailWhenSeatsRunningOut(getBoolean(Key.MISC_SEND_EMAIL_WHEN_SEATS_RUNNING_OUT));
		form.setOverrideAverageRedeployTime(getBoolean(Key.MISC_OVERRIDE_AVERAGE_REDEPLOY_TIME));
		// Kept as raw text, so no number is parsed or checked here.
		form.setAverageRedeployTime(get(Key.MISC_AVERAGE_REDEPLOY_TIME));
		return form;
	}
	
	public static void saveMiscSettings(MiscSettingsForm form)
	{
		put(Key.MISC_FORBID_OFFLINE_TOKENS, form.getForbidOfflineTokens());
		put(Key.MISC_ALLOW_USAGE_REPORTING, form.getAllowUsageReporting());
		put(Key.MISC_SEND_EMAIL_WHEN_SEATS_RUNNING_OUT, form.getSendEmailWhenSeatsRunningOut());
		put(Key.MISC_OVERRIDE_AVERAGE_REDEPLOY_TIME, form.getOverrideAverageRedeployTime());
		put(Key.MISC_AVERAGE_REDEPLOY_TIME, form.getAverageRedeployTime());
		// The saved flag is written after the other values.
		put(Key.MISC_SETTING_SAVED, true);
	}
	
/**
 * The constant names are the stored row ids, so renaming one leaves its old row unread.
 */
@PropertiesEnhancer.GeneratedAccessor
@PropertiesEnhancer.RewrittenAccessor
public enum Key
{
	// SMTP settings
	SMTP_HOST, 
	SMTP_PORT, 
	SMTP_SSL, 
	SMTP_TLS, 
	SMTP_USER, 
	SMTP_PASSWORD, 
	SMTP_FROM, 
	
	IP_RESTRICTION_SUBNET,
	
	USE_ZT_MAIL_SERVICE,
	
	MISC_FORBID_OFFLINE_TOKENS,
	MISC_ALLOW_USAGE_REPORTING,
	
	MISC_SEND_EMAIL_WHEN_SEATS_RUNNING_OUT,
	MISC_OVERRIDE_AVERAGE_REDEPLOY_TIME,
	MISC_AVERAGE_REDEPLOY_TIME,
	
	MAIL_SERVER_SETTINGS_SAVED,
	MISC_SETTING_SAVED
}
	
@PropertiesEnhancer.GeneratedAccessor
@PropertiesEnhancer.RewrittenAccessor
public static class SmtpSettings
{
	public SmtpSettings()
	{
	}
	
	/**
	 * Host is required, and from must be an email address, when the bean is validated as a form.
	 */
	@Constraints.Required
	@PropertiesEnhancer.GeneratedGetAccessor
	@PropertiesEnhancer.GeneratedSetAccessor
	public String host;
	/**
	 * Boxed types let an unset port or flag stay null rather than default to zero or false.
	 */
	@PropertiesEnhancer.GeneratedGetAccessor
	@PropertiesEnhancer.GeneratedSetAccessor
	public Integer port;
	/**
	 * Null means the value was never set; get leaves it null when it has no row.
	 */
	@PropertiesEnhancer.GeneratedGetAccessor
	@PropertiesEnhancer.GeneratedSetAccessor
	public Boolean ssl;
	@PropertiesEnhancer.GeneratedGetAccessor
	@PropertiesEnhancer.GeneratedSetAccessor
	public Boolean tls;
	@PropertiesEnhancer.GeneratedGetAccessor
	@PropertiesEnhancer.GeneratedSetAccessor
	public String user;
	@PropertiesEnhancer.GeneratedGetAccessor
	@PropertiesEnhancer.GeneratedSetAccessor
	public String password;
	@Constraints.Email
	@PropertiesEnhancer.GeneratedGetAccessor
	@PropertiesEnhancer.GeneratedSetAccessor
	public String from;
	
	/**
	 * Leaves out the password so the settings can be logged without exposing it.
	 */
	@Override
	public String toString()
	{
		// Fields are read through the getters so enhanced access is kept.
		return new ToStringBuilder(this, ToStringStyle.DEFAULT_STYLE)
		.append("host", getHost())
		.append("port", getPort())
		.append("user", getUser())
		.append("from", getFrom())
		.append("ssl", getSsl())
		.append("tls", getTls())
		.toString();
	}
	
	@PropertiesEnhancer.GeneratedAccessor
	public String getHost()
	{
		return host;
	}
	
	@PropertiesEnhancer.GeneratedAccessor
	public void setHost(String host)
	{
		this.host = host;
	}
	
	@PropertiesEnhancer.GeneratedAccessor
	public Integer getPort()
	{
		return port;
	}
	
	@PropertiesEnhancer.GeneratedAccessor
	public void setPort(Integer port)
	{
		this.port = port;
	}
	
	@PropertiesEnhancer.GeneratedAccessor
	public Boolean getSsl()
	{
		return ssl;
	}
	
	@PropertiesEnhancer.GeneratedAccessor
	public void setSsl(Boolean ssl)
	{
		this.ssl = ssl;
	}
	
	@PropertiesEnhancer.GeneratedAccessor
	public Boolean getTls()
	{
		return tls;
	}
	
	@PropertiesEnhancer.GeneratedAccessor
	public void setTls(Boolean tls)
	{
		this.tls = tls;
	}
	
	@PropertiesEnhancer.GeneratedAccessor
	public String getUser()
	{
		return user;
	}
	
	@PropertiesEnhancer.GeneratedAccessor
	public void setUser(String user)
	{
		this.user = user;
	}
	
	@PropertiesEnhancer.GeneratedAccessor
	public String getPassword()
	{
		return password;
	}
	
	@PropertiesEnhancer.GeneratedAccessor
	public void setPassword(String password)
	{
		this.password = password;
	}
	
	@PropertiesEnhancer.GeneratedAccessor
	public String getFrom()
	{
		return from;
	}
	
	@PropertiesEnhancer.GeneratedAccessor
	public void setFrom(String from)
	{
		this.from = from;
	}
	
}
}
