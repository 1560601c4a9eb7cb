/*
 * Tracks that reporting was disabled, recording who disabled it alongside the version.
 */
package com.talnolio.ls.dto.reporting;

public class DisabledReportingEvent extends BaseTrackEvent {
	private String disabledBy;

	public DisabledReportingEvent(String disabledBy) {
		this.disabledBy = disabledBy;
	}

	@Override
	public String getName() {
		return "Disabled Reporting";
	}

	@Override
	protected void populateProperties() {
		super.populateProperties();
		// A null disabledBy is dropped by putProperty, so the key is then absent.
		putProperty("Disabled by", disabledBy);
	}
}
