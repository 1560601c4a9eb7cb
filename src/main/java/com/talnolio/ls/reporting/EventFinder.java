/*
 * Ebean finder for Event entities keyed by Long ids, used by EventLog.
 */
package com.talnolio.ls.reporting;

import com.avaje.ebean.Model;

import models.Event;

import play.core.enhancers.PropertiesEnhancer;

@PropertiesEnhancer.GeneratedAccessor
@PropertiesEnhancer.RewrittenAccessor
final class EventFinder extends Model.Find<Long, Event> {
}
