/*
 * Ebean finder for RebelClient entities by Long id, adding no queries.
 */
package models;

import com.avaje.ebean.Model;

import play.core.enhancers.PropertiesEnhancer;

@PropertiesEnhancer.GeneratedAccessor
@PropertiesEnhancer.RewrittenAccessor
final class RebelClientFinder extends Model.Find<Long, RebelClient>
{
	
}
