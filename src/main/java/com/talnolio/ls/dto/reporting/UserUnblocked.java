/*
 * Tracks a "User Unblocked" event with the user's email and the version; a null email is dropped.
 */
package com.talnolio.ls.dto.reporting;

public class UserUnblocked extends BaseTrackEvent {
	private final String email;

	public UserUnblocked(String email) {
		this.email = email;
	}

	@Override
	public String getName() {
		return "User Unblocked";
	}

	@Override
	protected void populateProperties() {
		super.populateProperties();
		putProperty("Email", this.email);
	}
}
