/*
 * Builds a flat snapshot of license-server usage in its constructor: seat totals and reservations
 * per pool, user counts, offline leases, weekly activity, redeploy savings, host OS and JVM
 * details, and optional activation and REST API data. Each figure is read from the model and
 * storage classes and put under a dotted key, and ratio keys divide two of those figures. The
 * resulting map is exposed through getValues, which the stats events merge into their properties.
 */
package com.talnolio.ls.dto.reporting;

import com.talnolio.licensing.LicenseType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import models.AccessGroup;
import models.InternalStorage;
import models.Lease;
import models.License;
import models.LicenseServerUser;
import models.Product;
import models.RedeploysSample;
import models.SeatPoolType;
import models.SeatReservation;
import models.Statistics;

public final class IdentifyAndStatsProperties {
	/**
	 * getValues returns this map itself, not a copy.
	 */
	private final Map<String, Object> values = new HashMap<String, Object>();

	public IdentifyAndStatsProperties() {
		// Every query runs here, once per instance, and the values are not refreshed afterwards.
		populateStats();
	}

	public Map<String, Object> getValues() {
		return this.values;
	}

	private void populateStats() {
		// Total/Reserved seats for JRebel-Floating
		int jrebelFloatingTotal = License.getTotalSeatsCount(LicenseType.LS_FLOATING, SeatPoolType.JRebel);
		// Total/Reserved seats for JRebel-Managed
		int jrebelManagedTotal = License.getTotalSeatsCount(LicenseType.LS_MANAGED, SeatPoolType.JRebel);
		// Total/Reserved seats for XRebel
		int xrebelTotal = License.getTotalSeatsCount(LicenseType.LS_MANAGED, SeatPoolType.XRebel);
		// RebelSuite totals come only from managed seats, through a separate count method.
		int rebelSuiteTotal = License.getTotalManagedSeatsCount(SeatPoolType.RebelSuite);

		// Reserved counts use the same license type and pool pairs as the totals above, so each
		// Reserved/Total ratio compares like with like.
		int jrebelFloatingReserved = License.getUsedSeatsCount(LicenseType.LS_FLOATING, SeatPoolType.JRebel);
		int jrebelManagedReserved = License.getUsedSeatsCount(LicenseType.LS_MANAGED, SeatPoolType.JRebel);
		int xrebelReserved = License.getUsedSeatsCount(LicenseType.LS_MANAGED, SeatPoolType.XRebel);
		int rebelSuiteReserved = License.getUsedSeatsCount(LicenseType.LS_MANAGED, SeatPoolType.RebelSuite);

		putValue("Seats.JRebel-Floating.Total", jrebelFloatingTotal);
		putValue("Seats.JRebel-Floating.Reserved", jrebelFloatingReserved);
		putValue("Seats.JRebel-Managed.Total", jrebelManagedTotal);
		putValue("Seats.JRebel-Managed.Reserved", jrebelManagedReserved);
		// Ratios are double divisions: e.g. 5 reserved of 20 total gives 0.25.
		putValue("Seats.JRebel-Managed.Reserved/Total", divide(jrebelManagedReserved, jrebelManagedTotal));
		putValue("Seats.XRebel.Total", xrebelTotal);
		putValue("Seats.XRebel.Reserved", xrebelReserved);
		putValue("Seats.XRebel.Reserved/Total", divide(xrebelReserved, xrebelTotal));
		putValue("Seats.RebelSuite.Total", rebelSuiteTotal);
		putValue("Seats.RebelSuite.Reserved", rebelSuiteReserved);
		putValue("Seats.RebelSuite.Reserved/Total", divide(rebelSuiteReserved, rebelSuiteTotal));
		putValue("Seats.Allocation.SwitchCount", InternalStorage.getLongValue(InternalStorage.Key.SWITCH_COUNT));

		int groupsCount = AccessGroup.allActive().size();
		putValue("Groups", groupsCount);

		// JRebel users are floating reservations plus JRebel seat reservations, e.g. 3 + 7 = 10,
		// and this sum is the denominator for the per-user JRebel ratios below.
		int jrebelUsed = jrebelFloatingReserved + SeatReservation.getReservedSeatCount(Product.JRebel);
		putValue("Users.JRebel", jrebelUsed);

		// XRebel users count only seat reservations.
		int xrebelUsed = SeatReservation.getReservedSeatCount(Product.XRebel);
		putValue("Users.XRebel", xrebelUsed);

		Integer jrebelOfflineUsed = Lease.getActiveOfflineLeasesCount(Product.JRebel);
		Integer xrebelOfflineUsed = Lease.getActiveOfflineLeasesCount(Product.XRebel);
		putValue("Users.JRebel.Offline", jrebelOfflineUsed);
		putValue("Users.XRebel.Offline", xrebelOfflineUsed);

		Integer jrebelWeeklyActive = Lease.getUniqueActiveUsersLastWeek(Product.JRebel);
		Integer xrebelWeeklyActive = Lease.getUniqueActiveUsersLastWeek(Product.XRebel);
		putValue("Users.JRebel.Weekly-Active", jrebelWeeklyActive);
		putValue("Users.XRebel.Weekly-Active", xrebelWeeklyActive);
		// Weekly-active over all users: e.g. 4 of 10 JRebel users gives 0.4.
		putValue("Users.JRebel.Weekly-Active/All", divide(jrebelWeeklyActive, jrebelUsed));
		putValue("Users.XRebel.Weekly-Active/All", divide(xrebelWeeklyActive, xrebelUsed));

		Integer jrebelMonthlyReloading = Statistics.getNumberOfRedeployersLastMonth();
		putValue("Users.JRebel.Monthly-Reloading", jrebelMonthlyReloading);
		putValue("Users.JRebel.Monthly-Reloading/All", divide(jrebelMonthlyReloading, jrebelUsed));

		long redeploysWeekly = Statistics.getRedeploysLastWeek();
		putValue("JRebel.Redeploys-Saved-Weekly", redeploysWeekly);
		putValue("JRebel.Redeploys-Saved-Weekly/Users", divide(redeploysWeekly, jrebelUsed));

		double hoursWeekly = Statistics.getHoursSavedLastWeek();
		putValue("JRebel.Hours-Saved-Total", RedeploysSample.getHoursSavedTotal());
		putValue("JRebel.Hours-Saved-Weekly", hoursWeekly);
		putValue("JRebel.Hours-Saved-Weekly/Users", divide(hoursWeekly, jrebelUsed));

		String osNameSource = System.getProperty("os.name");
		String osNameVersion = System.getProperty("os.version");

		String osType = AbstractStatsEvent.getOsType(osNameSource);
		putValue("OS Type", osType);
		// Only MacOS gets the version appended after a space, e.g. "Mac OS X" followed by
		// os.version; Windows and other systems keep the bare name.
		String osName = "MacOS".equals(osType) ? osNameSource + " " + osNameVersion : osNameSource;
		putValue("OS Name", osName);

		String jvmGeneration = System.getProperty("java.specification.version");
		putValue("JVM Generation", jvmGeneration);
		String javaVersion = System.getProperty("java.version");
		putValue("JVM Version", javaVersion);

		List<String> zeroIds = License.getZeroIds();
		// An empty list leaves the key out entirely.
		if (!zeroIds.isEmpty()) {
			putValue("Zero ID", zeroIds);
		}

		String firstActivationTimeAsMixpanelTimestamp = InternalStorage.getFirstActivationTimeAsMixpanelTimestamp();
		if (firstActivationTimeAsMixpanelTimestamp != null) {
			putValue("Activation Time", firstActivationTimeAsMixpanelTimestamp);
		}

		Long latestApiTime = InternalStorage.getLongValue(InternalStorage.Key.REST_API_LAST_USED_TIME);
		String latectCommand = InternalStorage.getValue(InternalStorage.Key.REST_API_LAST_USED_CMD);
		// Both the time and the command must be stored; if either is missing, neither REST API key
		// is written.
		if (latestApiTime != null && latectCommand != null) {
			// The stored millisecond time is rendered as a UTC string by
			// ReportMessage.formatTimestamp.
			putValue("REST API Latest Time", ReportMessage.formatTimestamp(latestApiTime));
			putValue("REST API Latest Call", latectCommand);
		}
		putValue("UI Users", LicenseServerUser.getTotalCount());
	}

	private void putValue(String key, Object value) {
		// Unlike ReportMessage.putProperty, null values are stored as they are.
		this.values.put(key, value);
	}

	/**
	 * Both operands are widened to double, so integer counts divide without truncation; 0/0 gives
	 * NaN and a positive count over 0 gives Infinity rather than an exception.
	 */
	private static double divide(double numerator, double denominator) {
		return numerator / denominator;
	}
}
