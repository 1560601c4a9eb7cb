/*
 * Guards a wrapped action with a REST API token taken from the query string. The token must match
 * a stored user, and that user must hold the permission given to the constructor, before the
 * request reaches the delegate.
 */
package controllers;

import java.util.Map;

import models.LicenseServerUser;
import models.Permission;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.core.enhancers.PropertiesEnhancer;
import play.libs.F;
import play.mvc.Action;
import play.mvc.Http;
import play.mvc.Result;
import play.mvc.Results;

/**
 * base for authorising users releated to some CRUD action 
 * using specified REST API token
 * 
 */
@PropertiesEnhancer.GeneratedAccessor
@PropertiesEnhancer.RewrittenAccessor
public abstract class AbstractTokenAuthentication extends Action.Simple {
	
	protected final static Logger log = LoggerFactory.getLogger(AbstractTokenAuthentication.class);

	private Permission permission;
	
	public AbstractTokenAuthentication(Permission permission){
		this.permission = permission;
	}
	
	@Override
	public F.Promise<Result> call(Http.Context ctx) throws Throwable {
		// checking if we have token at all
    	Map<String, String[]> queryParams = ctx.request().queryString();
    	if (!queryParams.containsKey("token")){
        	log.debug("No REST API token specified => request not authorized!");
    		return F.Promise.pure((Result) Results.forbidden("Please specify token."));
    	}
    	
		// Only the first value is used when the token parameter is repeated.
		LicenseServerUser user = LicenseServerUser.find.where().eq("token", queryParams.get("token")[0]).findUnique();
		if (user==null){
        	log.debug("REST API token not matching any users => request not authorized!");
			return F.Promise.pure((Result)Results.forbidden("Incorrect REST API token."));
		}
		// A known token that lacks the permission gets 401, while a missing or unmatched token
		// gets 403 above.
		if (!user.getPermissions().contains(permission)){
			log.debug("This user is not authorized for privilege: " + permission);
			return F.Promise.pure((Result) Results.unauthorized("Unauthorized."));
		}
		
		return delegate.call(ctx);
	
	}

}
