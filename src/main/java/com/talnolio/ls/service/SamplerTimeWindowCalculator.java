/*
 * Chooses the next sampling window from the span of unsampled data. Both ends are cut to the whole
 * hour, and the end is pushed one hour later. The end is then capped so it is not past the current
 * hour and not more than one hour after the start. A window that comes out empty means this run is
 * skipped.
 */
package com.talnolio.ls.service;

import com.talnolio.ls.dto.SamplerTimeWindowDto;
import com.talnolio.ls.dto.UnsampledDataTimeWindowDto;
import com.talnolio.ls.util.DateHelper;

import java.util.Calendar;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SamplerTimeWindowCalculator {
  private final static Logger logger = LoggerFactory.getLogger(SamplerTimeWindowCalculator.class);

  public static SamplerTimeWindowDto calculateSamplerTimeWindow(UnsampledDataTimeWindowDto unsampledTimeWindow, Calendar now) {
    Calendar unsampledDataStart = unsampledTimeWindow.getUnsampledDataStart();
    Calendar unsampledDataEnd = unsampledTimeWindow.getUnsampledDataEnd();
    logger.debug("Calculating sampler timeWindow based on: unsampledDataStart = {}, unsampledDataEnd = {}, now = {}",
        DateHelper.formatDateTime(unsampledDataStart), DateHelper.formatDateTime(unsampledDataEnd), DateHelper.formatDateTime(now));

    // Without an unsampled start there is nothing to sample.
    if (unsampledDataStart == null) {
      return SamplerTimeWindowDto.skipNextSampling();
    }

    Calendar samplingStartTime = DateHelper.truncateToHour(unsampledDataStart);
    Calendar samplingEndTime = DateHelper.truncateToHour(unsampledDataEnd);
    samplingEndTime.add(Calendar.HOUR_OF_DAY, 1); // be greedy and push the endTime +1h
    Calendar nowTruncated = DateHelper.truncateToHour((Calendar) now.clone());
    if (nowTruncated.before(samplingEndTime)) {// but do not go into future
      samplingEndTime = nowTruncated;
    }

    // Do not allow run with longer time frame than single hour
    Calendar maxEndTime = (Calendar) samplingStartTime.clone();
    // Example: start 08:15, end 13:40 and now 15:05 give 08:00 to 09:00, so a long backlog is
    // worked off one hour per call.
    maxEndTime.add(Calendar.HOUR_OF_DAY, 1);
    if (samplingEndTime.after(maxEndTime)) {
      samplingEndTime = maxEndTime;
    }

    // Example: start 10:20 and end 10:50 become 10:00 and 11:00. With now at 10:40 the end is
    // capped to 10:00, which equals the start, so the run is skipped.
    if (!samplingStartTime.before(samplingEndTime)) {// can happen when both times fall into the same hour
      logger.warn("skipping a run where 'samplingFloatStartTime < samplingFloatEndTime' would not be satisfied " +
          "(samplingStartTime = {}, samplingEndTime = {})", DateHelper.formatDateTime(samplingStartTime), DateHelper.formatDateTime(samplingEndTime));
      return SamplerTimeWindowDto.skipNextSampling();
    }

    SamplerTimeWindowDto result = new SamplerTimeWindowDto();
    result.setSamplingStartTime(samplingStartTime);
    result.setSamplingEndTime(samplingEndTime);
    return result;
  }
}
