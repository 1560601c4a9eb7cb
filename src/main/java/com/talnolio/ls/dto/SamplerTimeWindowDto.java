/*
 * Describes the next sampling run. It either carries a flag to skip that run, or a start and end
 * Calendar bounding the window to sample. Fields are public with Play-generated get/set pairs.
 */
package com.talnolio.ls.dto;

import java.util.Calendar;

import play.core.enhancers.PropertiesEnhancer;

@SuppressWarnings("serial")
@PropertiesEnhancer.GeneratedAccessor
@PropertiesEnhancer.RewrittenAccessor
public class SamplerTimeWindowDto {
    @PropertiesEnhancer.GeneratedGetAccessor
    @PropertiesEnhancer.GeneratedSetAccessor
    public boolean skipNextSampling;
    @PropertiesEnhancer.GeneratedGetAccessor
    @PropertiesEnhancer.GeneratedSetAccessor
    public Calendar samplingStartTime;
    @PropertiesEnhancer.GeneratedGetAccessor
    @PropertiesEnhancer.GeneratedSetAccessor
    public Calendar samplingEndTime;

    /**
     * Builds an instance with only the skip flag set and both Calendars left null. A reader should
     * check getSkipNextSampling before using the window times.
     */
    public static SamplerTimeWindowDto skipNextSampling() {
        final SamplerTimeWindowDto dto = new SamplerTimeWindowDto();
        dto.setSkipNextSampling(true);
        return dto;
    }

    @PropertiesEnhancer.GeneratedAccessor
    public boolean getSkipNextSampling() {
        return this.skipNextSampling;
    }

    @PropertiesEnhancer.GeneratedAccessor
    public void setSkipNextSampling(boolean skipNextSampling) {
        this.skipNextSampling = skipNextSampling;
    }

    @PropertiesEnhancer.GeneratedAccessor
    public Calendar getSamplingStartTime() {
        return this.samplingStartTime;
    }

    @PropertiesEnhancer.GeneratedAccessor
    public void setSamplingStartTime(Calendar samplingStartTime) {
        this.samplingStartTime = samplingStartTime;
    }

    @PropertiesEnhancer.GeneratedAccessor
    public Calendar getSamplingEndTime() {
        return this.samplingEndTime;
    }

    @PropertiesEnhancer.GeneratedAccessor
    public void setSamplingEndTime(Calendar samplingEndTime) {
        this.samplingEndTime = samplingEndTime;
    }
}
