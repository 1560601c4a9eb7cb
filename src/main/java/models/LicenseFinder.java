/*
 * Ebean finder for License entities by Long id, adding no queries.
 */
package models;

import com.avaje.ebean.Model;

import play.core.enhancers.PropertiesEnhancer;

@PropertiesEnhancer.GeneratedAccessor
@PropertiesEnhancer.RewrittenAccessor
final class LicenseFinder extends Model.Find<Long, License>
{
	
}
