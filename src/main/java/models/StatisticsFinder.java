/*
 * Ebean finder for Statistics entities with Long ids, adding no members of its own.
 */
package models;

import com.avaje.ebean.Model;

import play.core.enhancers.PropertiesEnhancer;

@PropertiesEnhancer.GeneratedAccessor
@PropertiesEnhancer.RewrittenAccessor
final class StatisticsFinder extends Model.Find<Long, Statistics>
{
	
}
