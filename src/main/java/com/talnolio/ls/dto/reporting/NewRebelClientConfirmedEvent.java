/*
 * Tracks a new machine registration for a user, with email, username, product version, product and
 * installation GUID.
 */
package com.talnolio.ls.dto.reporting;

import models.RebelClient;

public class NewRebelClientConfirmedEvent extends BaseTrackEvent {
	private final String email;
	private final String username;
	private final String version;
	private final String product;
	private final String guid;

	/**
	 * Values are copied from the client at construction, so later changes to it do not reach the
	 * event; the product is kept as its string form.
	 */
	public NewRebelClientConfirmedEvent(String rebelUserEmail, RebelClient rebel) {
		this.email = rebelUserEmail;
		this.username = rebel.getUsername();
		this.version = rebel.getVersion();
		this.product = rebel.getProduct().toString();
		this.guid = rebel.getGuid();
	}

	@Override
	public String getName() {
		return "Extra machine is registered for a user";
	}

	@Override
	protected void populateProperties() {
		super.populateProperties();
		putProperty("Email", this.email);
		putProperty("Username", this.username);
		putProperty("Product Version", this.version);
		putProperty("Product", this.product);
		putProperty("Installation GUID", this.guid);
	}
}
