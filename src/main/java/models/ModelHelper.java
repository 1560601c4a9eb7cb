/*
 * Provides a helper that returns the first row of any Ebean query, or null when nothing matches.
 */
package models;

import com.avaje.ebean.Query;

import play.core.enhancers.PropertiesEnhancer;

@PropertiesEnhancer.GeneratedAccessor
@PropertiesEnhancer.RewrittenAccessor
public class ModelHelper {

    public static <T> T firstRecord(Query<T> query) {
        // Capping at one row means findUnique never sees several matches; without an order clause,
        // the database decides which row comes first.
        return query.setMaxRows(1).findUnique();
    }
}
