/*
 * Tracks an "Activation" event with the version and, when one is stored, the first activation
 * time.
 */
package com.talnolio.ls.dto.reporting;

import models.InternalStorage;

public class ActivationEvent extends BaseTrackEvent {
	@Override
	public String getName() {
		return "Activation";
	}

	@Override
	protected void populateProperties() {
		super.populateProperties();
		String firstActivationTimeAsMixpanelTimestamp = InternalStorage.getFirstActivationTimeAsMixpanelTimestamp();
		// With no stored activation time the key is omitted rather than sent empty.
		if (firstActivationTimeAsMixpanelTimestamp != null) {
			putProperty("Activation Time", firstActivationTimeAsMixpanelTimestamp);
		}
	}
}
