/*
 * Tracks a seat acquisition with username, installation GUID, optional email, managed or floating
 * license type and product, built from either a seat reservation or a lease.
 */
package com.talnolio.ls.dto.reporting;

import com.talnolio.licensing.LicenseType;

import models.Lease;
import models.Product;
import models.SeatReservation;

import org.apache.commons.lang3.StringUtils;

public class SeatAcquiredEvent extends BaseTrackEvent {
	private final String username;
	private final String email;
	private final String guid;
	private final LicenseType licenseType;
	private final Product product;

	/**
	 * Reservations are always reported as managed licenses.
	 */
	public SeatAcquiredEvent(SeatReservation reservation) {
		this.username = reservation.getRebelClient().getUsername();
		this.email = reservation.getRebelUser().getEmail();
		this.guid = reservation.getRebelClient().getGuid();
		this.licenseType = LicenseType.LS_MANAGED;
		this.product = reservation.getRebelClient().getProduct();
	}

	/**
	 * A lease takes its license type from the lease itself.
	 */
	public SeatAcquiredEvent(Lease lease) {
		this.username = lease.getRebel().getUsername();
		this.email = lease.getRebel().getRebelUser().getEmail();
		this.guid = lease.getRebel().getGuid();
		this.licenseType = lease.getLicenseTypeEnum();
		this.product = lease.getRebel().getProduct();
	}

	@Override
	public String getName() {
		return "Seat Acquired";
	}

	@Override
	protected void populateProperties() {
		super.populateProperties();
		putProperty("Username", username);
		putProperty("Installation GUID", guid);
		// Null and empty emails are both skipped, whereas putProperty alone would keep an empty
		// string.
		if (StringUtils.isNotEmpty(email)) {
			putProperty("Email", email);
		}
		// Any type other than LS_MANAGED, including null, is reported as "floating".
		if (LicenseType.LS_MANAGED.equals(licenseType)) {
			putProperty("License Type", "managed");
		} else {
			putProperty("License Type", "floating");
		}
		putProperty("Product", product.toString());
	}

}
