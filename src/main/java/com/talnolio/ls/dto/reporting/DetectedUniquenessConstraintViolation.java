/*
 * Process-wide flags, one per entity kind, that mark a detected uniqueness violation; set and
 * reset toggle them, and addSetValuesToEvent copies each set flag into an identify event as
 * "true".
 */
package com.talnolio.ls.dto.reporting;

import java.util.concurrent.atomic.AtomicBoolean;

public enum DetectedUniquenessConstraintViolation {
	REBEL_USER("Uniqueness Violation RebelUser"),
	SEAT_RESERVATION("Uniqueness Violation SeatReservation"),
	LEASE("Uniqueness Violation Lease"),
	;
	private final String reportValueName;
	/**
	 * Each constant holds its own AtomicBoolean, so every caller sees the same flag and it can be
	 * set and read from any thread without locking.
	 */
	private final AtomicBoolean flag = new AtomicBoolean();

	private DetectedUniquenessConstraintViolation(String reportValueName) {
		this.reportValueName = reportValueName;
	}

	public static void addSetValuesToEvent(IdentifyEvent target) {
		for (DetectedUniquenessConstraintViolation violation : values()) {
			violation.addIfSet(target);
		}
	}

	public void addIfSet(IdentifyEvent target) {
		// A clear flag adds nothing, not "false", and adding does not reset the flag.
		if (flag.get()) {
			target.putProperty(reportValueName, Boolean.TRUE.toString());
		}
	}

	public void set() {
		flag.set(true);
	}

	public void reset() {
		flag.set(false);
	}

	public boolean get() {
		return flag.get();
	}

	public String getValueName() {
		return reportValueName;
	}
}
