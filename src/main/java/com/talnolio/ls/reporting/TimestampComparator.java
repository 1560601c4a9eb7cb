/*
 * Orders SqlRow results ascending by the timestamp in one named column, which RebelUserQuery uses
 * to sort each user's rows before merging them. Under ObjectUtils.compare, a null timestamp sorts
 * before any non-null one.
 */
package com.talnolio.ls.reporting;

import com.avaje.ebean.SqlRow;

import java.util.Comparator;

import org.apache.commons.lang3.ObjectUtils;

import play.core.enhancers.PropertiesEnhancer;

@PropertiesEnhancer.GeneratedAccessor
@PropertiesEnhancer.RewrittenAccessor
class TimestampComparator implements Comparator{

  final String column;
  final RebelUserQuery owner;

  TimestampComparator(RebelUserQuery owner, String column) {
    this.owner = owner;
    this.column = column;
  }

  public int compareTimestamps(SqlRow row1, SqlRow row2) {
    return ObjectUtils.compare(row1.getTimestamp(column), row2.getTimestamp(column));
  }

  @Override
  public int compare(Object o1, Object o2) {
    return compareTimestamps((SqlRow) o1, (SqlRow) o2);
  }
}
