/*
 * Bounds a span of time whose data has not yet been sampled, as a start and end Calendar set
 * together through the constructor.
 */
package com.talnolio.ls.dto;

import java.util.Calendar;

import play.core.enhancers.PropertiesEnhancer;

@SuppressWarnings("serial")
@PropertiesEnhancer.GeneratedAccessor
@PropertiesEnhancer.RewrittenAccessor
public class UnsampledDataTimeWindowDto {

    @PropertiesEnhancer.GeneratedGetAccessor
    @PropertiesEnhancer.GeneratedSetAccessor
    public Calendar unsampledDataStart;
    @PropertiesEnhancer.GeneratedGetAccessor
    @PropertiesEnhancer.GeneratedSetAccessor
    public Calendar unsampledDataEnd;

    /**
     * Stores both Calendar references as given, without copying them. It does not check for nulls
     * or that the start precedes the end, so callers must pass a well-ordered pair.
     */
    @SuppressWarnings("hiding")
    public UnsampledDataTimeWindowDto(Calendar unsampledDataStart, Calendar unsampledDataEnd) {
        this.setUnsampledDataStart(unsampledDataStart);
        this.setUnsampledDataEnd(unsampledDataEnd);
    }

    @PropertiesEnhancer.GeneratedAccessor
    public Calendar getUnsampledDataStart() {
        return this.unsampledDataStart;
    }

    @PropertiesEnhancer.GeneratedAccessor
    public void setUnsampledDataStart(Calendar unsampledDataStart) {
        this.unsampledDataStart = unsampledDataStart;
    }

    @PropertiesEnhancer.GeneratedAccessor
    public Calendar getUnsampledDataEnd() {
        return this.unsampledDataEnd;
    }

    @PropertiesEnhancer.GeneratedAccessor
    public void setUnsampledDataEnd(Calendar unsampledDataEnd) {
        this.unsampledDataEnd = unsampledDataEnd;
    }




}
