/*
 * Identify event that sends, via IDENTIFY, the activation contact details, LDAP use, the latest
 * order ID, the oldest expiry date per product and any set uniqueness-violation flags, plus the
 * stats snapshot merged in by AbstractStatsEvent.
 */
package com.talnolio.ls.dto.reporting;

import com.talnolio.ls.activation.ActivationData;
import com.talnolio.ls.activation.Activation2;
import com.talnolio.ls.util.DateFormats;

import java.util.Date;
import java.util.List;

import models.LdapDomain;
import models.License;
import models.Product;

public class IdentifyEvent extends AbstractStatsEvent {

	public IdentifyEvent() {
		super();
	}

	public IdentifyEvent(IdentifyAndStatsProperties properties) {
		super(properties);
	}

	@Override
	public String getName() {
		return "Identify Event";
	}

	@Override
	public ReportMessage.ReportMethod getMethod() {
		return ReportMethod.IDENTIFY;
	}

	@Override
	protected void populateProperties() {
		// This runs inside the AbstractStatsEvent constructor, before the stats map is merged, so
		// a stats key with the same name would replace a value put here.
		super.populateProperties();
		ActivationData activationData = Activation2.getActivationData();
		putProperty("$name", activationData.getCompany());
		putProperty("$email", activationData.getEmail());
		putProperty("$username", activationData.getEmail());
		putProperty("$first_name", activationData.getFirstName());
		putProperty("$last_name", activationData.getLastName());

		List<LdapDomain> ldapDomains = LdapDomain.find.all();
		putProperty("Uses LDAP", !ldapDomains.isEmpty());
		String latestOrderID = License.getLatestLicenseOrderID();
		putProperty("Latest OrderID", latestOrderID);

		// One expiry key per Product constant, named by appending the constant's string form.
		for (Product each : Product.values()) {
			Date oldestLicenseExpireDate = License.getOldestLicenseExpireDate(each);
			String date = DateFormats.formatDate(oldestLicenseExpireDate);
			putProperty("License Expiry Date " + each, date);
		}

		DetectedUniquenessConstraintViolation.addSetValuesToEvent(this);
	}

}
