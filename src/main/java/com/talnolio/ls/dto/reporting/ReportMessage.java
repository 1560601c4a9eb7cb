/*
 * Base for report messages: each has the server GUID as id, a name, a TRACK or IDENTIFY method,
 * and a property map built lazily by the subclass populateProperties.
 */
package com.talnolio.ls.dto.reporting;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import models.InternalStorage;

public abstract class ReportMessage {

	private Map<String, Object> properties;

	public String getId() {
		return InternalStorage.getLsGuid();
	}

	public abstract String getName();

	public abstract ReportMessage.ReportMethod getMethod();

	protected abstract void populateProperties();

	public final Map<String, Object> getProperties() {
		// The first call creates the map and fills it; later calls return the same map.
		if (this.properties == null) {
			this.properties = new HashMap<String, Object>();
			this.populateProperties();
		}
		return this.properties;
	}

	protected void putProperty(String key, Object value) {
		// Null values are skipped, so the key stays absent; this writes straight to the map, so it
		// only works once getProperties has created it.
		if (value != null) {
			this.properties.put(key, value);
		}
	}

	static String formatTimestamp(long timestamp) {
		return toMixpanelTimestamp(new Date(timestamp));
	}

	public static String toMixpanelTimestamp(Date date) {
		TimeZone utcTimeZone = TimeZone.getTimeZone("UTC");
		// A new formatter per call shares no SimpleDateFormat between threads; UTC and Locale.US
		// fix the output, e.g. epoch 0 gives 1970-01-01T00:00:00.000Z.
		DateFormat mixpanelDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
		mixpanelDateFormat.setTimeZone(utcTimeZone);
		return mixpanelDateFormat.format(date);
	}

	public static enum ReportMethod {
		TRACK("track"),
		IDENTIFY("identify"),;
		private String method;

		private ReportMethod(String method) {
			this.method = method;
		}

		public String getMethod() {
			return method;
		}
	}
}
