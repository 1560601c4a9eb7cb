/*
 * Orders RebelUserDto objects newest first by their last timestamp, which RebelUserQuery uses to
 * sort the users it returns. The raw compare casts both arguments, so any other element type
 * throws ClassCastException.
 */
package com.talnolio.ls.reporting;

import com.talnolio.ls.dto.RebelUserDto;

import java.util.Comparator;

import org.apache.commons.lang3.ObjectUtils;

import play.core.enhancers.PropertiesEnhancer;

@PropertiesEnhancer.GeneratedAccessor
@PropertiesEnhancer.RewrittenAccessor
class LastActiveComparator implements Comparator{

  final RebelUserQuery owner;

  LastActiveComparator(RebelUserQuery owner) {
    this.owner = owner;
  }

  public int compareLastTimestamp(RebelUserDto dto1, RebelUserDto dto2) {
    long v1 = dto1.getLastTimestamp();
    long v2 = dto2.getLastTimestamp();
    return ObjectUtils.compare(v2, v1); // Descending order
  }

  @Override
  public int compare(Object o1, Object o2) {
    return compareLastTimestamp((RebelUserDto) o1, (RebelUserDto) o2);
  }


}
