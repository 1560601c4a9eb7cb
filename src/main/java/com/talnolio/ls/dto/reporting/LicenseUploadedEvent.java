/*
 * Tracks an uploaded license: its UID, expiry date, seat count, license type name and product
 * description, with the activated company name.
 */
package com.talnolio.ls.dto.reporting;

import com.talnolio.ls.activation.ActivationData;
import com.talnolio.ls.activation.Activation2;
import com.talnolio.ls.util.DateFormats;

import models.License;

public class LicenseUploadedEvent extends BaseTrackEvent {
	private final License license;

	public LicenseUploadedEvent(License license) {
		this.license = license;
	}

	@Override
	public String getName() {
		return "License Uploaded";
	}

	@Override
	protected void populateProperties() {
		super.populateProperties();
		// License fields and activation data are read when properties are first requested, not at
		// construction, so they reflect the objects' state at that moment.
		ActivationData activationData = Activation2.getActivationData();
		putProperty("License UID", license.getUid());
		String date = DateFormats.formatDate(license.getValidUntil());
		putProperty("License Expiry Date", date);
		putProperty("Company", activationData.getCompany());
		putProperty("Number of Seats", license.getSeats());
		putProperty("License Type", license.getLicenseType().getName());
		putProperty("Product", license.getSeatPoolType().getDescription());
	}
}
