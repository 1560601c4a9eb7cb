/*
 * Base for events carrying a stats snapshot: each constructor triggers populateProperties through
 * getProperties, then merges the snapshot values over the result.
 */
package com.talnolio.ls.dto.reporting;

public abstract class AbstractStatsEvent extends BaseTrackEvent {
	AbstractStatsEvent() {
		addProperties(new IdentifyAndStatsProperties());
	}

	AbstractStatsEvent(IdentifyAndStatsProperties properties) {
		addProperties(properties);
	}

	private void addProperties(IdentifyAndStatsProperties properties) {
		// putAll keeps null values, unlike putProperty, and replaces keys of the same name.
		getProperties().putAll(properties.getValues());
	}

	/**
	 * null gives "None", "Mac" is tested before "Windows", and e.g. "Linux" gives "Other".
	 */
	public static String getOsType(String name) {
		if (name == null) {
			return "None";
		}
		if (name.contains("Mac")) {
			return "MacOS";
		}
		if (name.contains("Windows")) {
			return "Windows";
		}
		return "Other";
	}
}
