/*
 * Pairs a sample time with a summed seat count, built once through the two-argument constructor
 * and read through the generated getters.
 */
package com.talnolio.ls.dto;

import java.util.Calendar;

import play.core.enhancers.PropertiesEnhancer;

@SuppressWarnings("serial")
@PropertiesEnhancer.GeneratedAccessor
@PropertiesEnhancer.RewrittenAccessor
public class SeatsSampleDto {
    @PropertiesEnhancer.GeneratedGetAccessor
    @PropertiesEnhancer.GeneratedSetAccessor
    public Calendar sampleTime;
    @PropertiesEnhancer.GeneratedGetAccessor
    @PropertiesEnhancer.GeneratedSetAccessor
    public int seatsSum;

    /**
     * Assigns through the setters. The Calendar reference is stored as given, not copied, so later
     * changes to it by the caller show through here.
     */
    @SuppressWarnings("hiding")
    public SeatsSampleDto(Calendar sampleTime, int seatsSum) {
        this.setSampleTime(sampleTime);
        this.setSeatsSum(seatsSum);
    }

    @PropertiesEnhancer.GeneratedAccessor
    public Calendar getSampleTime() {
        return this.sampleTime;
    }

    @PropertiesEnhancer.GeneratedAccessor
    public void setSampleTime(Calendar sampleTime) {
        this.sampleTime = sampleTime;
    }

    @PropertiesEnhancer.GeneratedAccessor
    public int getSeatsSum() {
        return this.seatsSum;
    }

    @PropertiesEnhancer.GeneratedAccessor
    public void setSeatsSum(int seatsSum) {
        this.seatsSum = seatsSum;
    }
}
