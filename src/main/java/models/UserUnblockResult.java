package models;

import play.core.enhancers.PropertiesEnhancer;

@PropertiesEnhancer.GeneratedAccessor
@PropertiesEnhancer.RewrittenAccessor
public enum UserUnblockResult
{
	/**
	 * this is the indication that user was able to unblock the user
	 */
	OK("success"),
	/**
	 * This is the indication that user license was unable to be unblocked (i.e. no free seats
	 * available on license server)
	 */
	NO_SEAT_LICENSE("no free managed seats available"),
	/**
	 * This is the indication that token wasn't able to be unblocked (i.e. no free seats available on the token).
	 */
	NO_SEAT_TOKEN("no free seats available in the token");
	
	private String description;
	private UserUnblockResult(String description)
	{
		this.description = description;
	}
	public String getDescription()
	{
		return description;
	}
	/**
	 * Any value other than OK means no free seat was available.
	 */
	public boolean isError()
	{
		return this != OK;
	}
}
