/*
 * Tracked "Statistics" event whose properties are the version plus the merged stats snapshot.
 */
package com.talnolio.ls.dto.reporting;

public class StatisticsEvent extends AbstractStatsEvent {

	public StatisticsEvent() {
		super();
	}

	public StatisticsEvent(IdentifyAndStatsProperties properties) {
		super(properties);
	}

	@Override
	public String getName() {
		return "Statistics";
	}
}
