/*
 * Tracks a "User Blocked" event carrying the blocked user's email with the version.
 */
package com.talnolio.ls.dto.reporting;

public class RebelUserRevokedEvent extends BaseTrackEvent {
	private final String email;

	public RebelUserRevokedEvent(String email) {
		this.email = email;
	}

	@Override
	public String getName() {
		return "User Blocked";
	}

	@Override
	protected void populateProperties() {
		super.populateProperties();
		// A null email is dropped, leaving only Version.
		putProperty("Email", this.email);
	}
}
