/*
 * Track-event base: it reports via TRACK and seeds properties with the current version, which
 * overriding subclasses keep by calling super first.
 */
package com.talnolio.ls.dto.reporting;

import com.talnolio.ls.activation.VersionCheck;

abstract class BaseTrackEvent extends ReportMessage {

	@Override
	public ReportMethod getMethod() {
		return ReportMethod.TRACK;
	}

	@Override
	protected void populateProperties() {
		putProperty("Version", VersionCheck.getCurrentVersion());
	}

}
