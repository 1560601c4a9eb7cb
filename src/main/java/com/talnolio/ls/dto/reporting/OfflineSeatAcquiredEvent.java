/*
 * Seat-acquired event for an offline lease, reported under its own name with an extra Period
 * property.
 */
package com.talnolio.ls.dto.reporting;

import models.Lease;

public class OfflineSeatAcquiredEvent extends SeatAcquiredEvent {
	private final int period;

	public OfflineSeatAcquiredEvent(Lease lease, int period) {
		super(lease);
		this.period = period;
	}

	@Override
	public String getName() {
		return "Offline Seat Acquired";
	}

	@Override
	protected void populateProperties() {
		super.populateProperties();
		// period is an int, so after autoboxing it is never dropped as null.
		this.putProperty("Period", this.period);
	}

}
