/*
 * Ebean finder for InternalStorage entities by String key, adding no queries.
 */
package models;

import com.avaje.ebean.Model;

import play.core.enhancers.PropertiesEnhancer;

@PropertiesEnhancer.GeneratedAccessor
@PropertiesEnhancer.RewrittenAccessor
final class InternalStorageFinder extends Model.Find<String, InternalStorage>
{
	
}
