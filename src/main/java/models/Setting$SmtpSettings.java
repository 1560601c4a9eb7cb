package models;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

import play.core.enhancers.PropertiesEnhancer;
import play.data.validation.Constraints;

@PropertiesEnhancer.GeneratedAccessor
@PropertiesEnhancer.RewrittenAccessor
public class Setting$SmtpSettings
{
	public Setting$SmtpSettings()
	{
	}
	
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
