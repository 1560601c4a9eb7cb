/*
 * Records seat usage per access token into seats_sample. Floating tokens are counted by distinct
 * users holding leases, and managed tokens by active seat reservations. Each run, in one
 * transaction, derives an unsampled window for each kind from the latest sample and the source
 * tables. SamplerTimeWindowCalculator turns that into the window and skip flag kept in the fields.
 * One row per token is inserted, stamped at the window end, and TotalRowsCreatorService then
 * builds totals. If rows were inserted but a window has not reached the current hour, the job
 * reschedules itself.
 */
package com.talnolio.ls.jobs;

import com.avaje.ebean.Ebean;
import com.avaje.ebean.SqlRow;
import com.avaje.ebean.SqlUpdate;
import com.talnolio.licensing.LicenseType;
import com.talnolio.ls.CachedSettings;
import com.talnolio.ls.Global;
import com.talnolio.ls.dto.SamplerTimeWindowDto;
import com.talnolio.ls.dto.UnsampledDataTimeWindowDto;
import com.talnolio.ls.service.SamplerTimeWindowCalculator;
import com.talnolio.ls.service.TotalRowsCreatorService;
import com.talnolio.ls.util.DateHelper;
import com.talnolio.ls.util.StopWatches;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import models.AccessToken;

import org.apache.commons.lang3.time.StopWatch;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.Play;

public class SeatsSamplerJob implements Runnable, Callable {

	private static final SeatsSamplerJob INSTANCE = new SeatsSamplerJob();

	private static final Logger log = LoggerFactory.getLogger(SeatsSamplerJob.class);

	/**
	 * Rewritten on every run by updateFloatWindow and updateManagedWindow, and null until the
	 * first run. The getters and isSomeWindowUnsampled read these values.
	 */
	public Calendar floatSamplingStartTime;
	public Calendar floatSamplingEndTime;
	public Calendar managedSamplingStartTime;
	public Calendar managedSamplingEndTime;
	/**
	 * True when the calculator reported nothing new to sample for that kind. Sampling is then
	 * skipped, and that kind is ignored when deciding whether to reschedule.
	 */
	private boolean skipFloatSampling;
	private boolean skipManagedSampling;

	private final TotalRowsCreatorService sampleService = TotalRowsCreatorService.getInstance();

	private SeatsSamplerJob() {
	}

	public static SeatsSamplerJob getInstance() {
		return INSTANCE;
	}

	public boolean isFloatSkipped() {
		return skipFloatSampling;
	}

	/**
	 * The start is the newest managed sample time or, if there is none, the earliest reservation,
	 * truncated to the hour. It stays null when neither exists. The end is always the current
	 * time.
	 */
	private UnsampledDataTimeWindowDto computeManagedWindow() {
		List<Long> includeIds = new ArrayList<Long>();

		for (AccessToken accessToken : AccessToken.all(LicenseType.LS_MANAGED)) {
			includeIds.add(accessToken.id);
		}

		SqlRow firstUnsampledSampleRow = Ebean
				.createSqlQuery("SELECT MAX(created_at) AS lastSampleTime FROM seats_sample WHERE token_id IN (:includeIds)")
				.setParameter("includeIds", includeIds)
				.findUnique();

		Timestamp retrievedTimestamp = firstUnsampledSampleRow.getTimestamp("lastSampleTime");

		if (retrievedTimestamp == null) {
			// no managed samples - take first reservation time as first managed sample time
			SqlRow firstSampleRowFromReservations = Ebean
					.createSqlQuery("select min(reserved_at) as lastSampleTime from seat_reservation")
					.findUnique();
			retrievedTimestamp = firstSampleRowFromReservations.getTimestamp("lastSampleTime");
		}

		Calendar startOfUnsampledData = DateHelper.toCalendar(retrievedTimestamp);
		if (startOfUnsampledData != null) {
			startOfUnsampledData = DateHelper.truncateToHour(startOfUnsampledData);
		}
		return new UnsampledDataTimeWindowDto(startOfUnsampledData, Calendar.getInstance());
	}

	/**
	 * The start is the earliest created_at of the matching floating leases, truncated to the hour,
	 * moved up to the last sample time when that is not earlier. The end is the latest of lease
	 * updated_at and valid_until. Example: last sample 10:00 and earliest lease 08:37 give a start
	 * of 10:00. Earliest lease 11:20 gives 11:00.
	 */
	public UnsampledDataTimeWindowDto computeFloatWindow() {
		List<Long> includeIds = new ArrayList<Long>();

		for (AccessToken accessToken : AccessToken.all(LicenseType.LS_FLOATING)) {
			includeIds.add(accessToken.id);
		}

		SqlRow firstUnsampledSampleRow = Ebean
				.createSqlQuery("SELECT MAX(created_at) AS lastSampleTime FROM seats_sample WHERE token_id IN (:includeIds)")
				.setParameter("includeIds", includeIds)
				.findUnique();

		Calendar lastSampleTime = DateHelper.toCalendar(firstUnsampledSampleRow.getTimestamp("lastSampleTime"));
		/* If we have already done the sampling once, we could just start from the last one,
		 * but reserve some buffer just to make sure we have no awkward edge cases. */
		Calendar startOfPotentiallyUnsampledData = null;
		if (lastSampleTime != null) {
			// Truncates a clone, so lastSampleTime, which is compared again below, is not the
			// object handed to truncateToHour.
			startOfPotentiallyUnsampledData = DateHelper.truncateToHour((Calendar) lastSampleTime.clone());
		}

		/* Without any samples the start is null and all leases of the floating groups are considered. */
		String startOfPotentiallyUnsampledDataSql =
				" AND  (l.updated_at >= :startOfPotentiallyUnsampledData OR   "
				+ " :startOfPotentiallyUnsampledData IS NULL OR    "
				+ "(l.offline = 1 AND l.valid_until >= :startOfPotentiallyUnsampledData))";

		// Considers leases updated since the hour of the last sample, or offline leases still
		// valid then. Without a sample, every floating lease counts.
		SqlRow firstUnsampledFloatDataRow = Ebean
				.createSqlQuery(
						"SELECT MIN(l.created_at) as minimumCreatedTime,"
						+ " MAX(l.updated_at) as latestUpdateTime,"
						+ " MAX(l.valid_until) AS latestOfflineTokenEnd "
						+ " FROM lease l "
						+ " JOIN access_token at ON at.id = l.token_id  "
						+ " JOIN access_group ag ON ag.id = at.group_id "
						+ " WHERE ag.license_type = :license_type"
						+ startOfPotentiallyUnsampledDataSql)
				.setParameter("startOfPotentiallyUnsampledData", DateHelper.toDate(startOfPotentiallyUnsampledData))
				.setParameter("license_type", LicenseType.LS_FLOATING.getCode())
				.findUnique();

		// MIN is null when no lease matches, and the next check treats that as having no start.
		Calendar minimumCreatedTime = DateHelper.truncateToHour(DateHelper.toCalendar(firstUnsampledFloatDataRow.getTimestamp("minimumCreatedTime")));

		Calendar startOfUnsampledData;
		if (minimumCreatedTime == null) {
			startOfUnsampledData = null;
		} else {
			startOfUnsampledData = minimumCreatedTime;
			// A tie also moves the start to the last sample time, so the window never begins
			// before data that is already sampled.
			if (lastSampleTime != null && (lastSampleTime.after(startOfUnsampledData) || lastSampleTime.equals(startOfUnsampledData))) {
				startOfUnsampledData = (Calendar) lastSampleTime.clone();
			}
		}

		// Takes the later of the last lease update and the last offline validity end, either of
		// which may be null.
		Calendar endOfUnsampledData = DateHelper.latest(DateHelper.toCalendar(firstUnsampledFloatDataRow.getTimestamp("latestUpdateTime")),
				DateHelper.toCalendar(firstUnsampledFloatDataRow.getTimestamp("latestOfflineTokenEnd")));

		return new UnsampledDataTimeWindowDto(startOfUnsampledData, endOfUnsampledData);
	}

	@Override
	public void run() {
		runSampling();
	}

	/**
	 * Sampling runs only once the 2.1.1 migrations are complete, or under tests, and otherwise
	 * returns 0. endTransaction in finally rolls back when commit was not reached, and the
	 * exception still propagates. Synchronization keeps scheduled and direct calls from
	 * overlapping on the shared window fields.
	 */
	public synchronized Integer runSampling() {
		if (CachedSettings.isVersion211MigrationsComplete() || Play.isTest()) {
			Ebean.beginTransaction();

			try {
				Integer sampled = runSamplers();
				Ebean.commitTransaction();
				return sampled;
			} finally {
				Ebean.endTransaction();
			}
		} else {
			log.info("Skipping sampling until migrations to 2.1.1 are complete");
		}
		return 0;
	}

	private Integer runSamplers() {
		log.info("Running SeatsSamplerJob");
		StopWatch watch = StopWatches.startWatch();

		// Both windows are recomputed before any insert, so each run starts from what the database
		// currently holds.
		updateFloatWindow();
		updateManagedWindow();

		int floatSampled = 0;
		int managedSampled = 0;

		if (!skipFloatSampling) {
			// Totals are created for the same window right after its rows are inserted.
			floatSampled = sampleFloat(getFloatSamplingStartTime(), getFloatSamplingEndTime());
			sampleService.createSeatsTotalRowsInTx(getFloatSamplingStartTime(), getFloatSamplingEndTime());
		} else {
			log.debug("Skipping floating SeatsSampler (there seems to be no new data to sample).");
		}

		if (!skipManagedSampling) {
			managedSampled = sampleManaged(getManagedSamplingStartTime(), getManagedSamplingEndTime());
			sampleService.createSeatsTotalRowsInTx(getManagedSamplingStartTime(), getManagedSamplingEndTime());
		} else {
			log.debug("Skipping managed SeatsSampler (there seems to be no new data to sample).");
		}

		log.info("SeatsSamplerJob completed in {} ms; inserted {} float rows; inserted {} managed rows",
				StopWatches.elapsedMillis(watch), floatSampled, managedSampled);

		rescheduleIfIncomplete(floatSampled, managedSampled);
		return floatSampled + managedSampled;
	}

	private void rescheduleIfIncomplete(int floatSampled, int managedSampled) {
		// Rescheduling requires rows from this run. Example: the float window ends at 09:00 while
		// it is now 14:20. With 3 rows inserted, the job runs again in five minutes; with 0 rows
		// it stops, so it cannot loop without progress.
		boolean createdSamples = (floatSampled > 0 || managedSampled > 0);
		boolean hasWindowsLeftUnsampled = isSomeWindowUnsampled();
		if (createdSamples && hasWindowsLeftUnsampled && !Play.isTest()) {
			log.info("Seats samples are not calculated fully, continuing...");
			// run again until the sampling windows reach the current hour
			Global.scheduleOnce((Callable) this, 5L, TimeUnit.MINUTES);
		}
	}

	/**
	 * True when any non-skipped window ends in an hour other than the current one.
	 */
	private boolean isSomeWindowUnsampled() {
		return (
				!skipFloatSampling &&
				!DateHelper.isSameHour(Calendar.getInstance(), getFloatSamplingEndTime())
		)
		||
		(
				!skipManagedSampling &&
				!DateHelper.isSameHour(Calendar.getInstance(), getManagedSamplingEndTime())
		);
	}

	private void updateManagedWindow() {
		UnsampledDataTimeWindowDto unsampledDataTimeWindow = computeManagedWindow();
		SamplerTimeWindowDto samplerTimeWindow = SamplerTimeWindowCalculator.calculateSamplerTimeWindow(unsampledDataTimeWindow, Calendar.getInstance());
		setManagedSamplingStartTime(samplerTimeWindow.getSamplingStartTime());
		setManagedSamplingEndTime(samplerTimeWindow.getSamplingEndTime());
		skipManagedSampling = samplerTimeWindow.getSkipNextSampling();
	}

	private void updateFloatWindow() {
		UnsampledDataTimeWindowDto unsampledDataTimeWindow = computeFloatWindow();
		SamplerTimeWindowDto samplerTimeWindow = SamplerTimeWindowCalculator.calculateSamplerTimeWindow(unsampledDataTimeWindow, Calendar.getInstance());
		setFloatSamplingStartTime(samplerTimeWindow.getSamplingStartTime());
		setFloatSamplingEndTime(samplerTimeWindow.getSamplingEndTime());
		skipFloatSampling = samplerTimeWindow.getSkipNextSampling();
	}

	private int sampleFloat(Calendar samplingFloatStartTime, Calendar samplingFloatEndTime) {
		log.info("Running the SeatsSamplerJob float sampler (samplingFloatStartTime = {}, samplingFloatEndTime = {})",
				DateHelper.formatDateTime(samplingFloatStartTime), DateHelper.formatDateTime(samplingFloatEndTime));

		// The inner query yields one row per user and token. The outer query counts those users
		// per token, and HAVING drops the null token. A lease counts if it was created before the
		// window end and was either updated since the start, is unexpired and offline, or is
		// expired but valid past the start.
		SqlUpdate query = Ebean.createSqlUpdate("INSERT INTO seats_sample (created_at, token_id, value, interval) "
			+ "SELECT :samplingFloatEndTime as sample_record_time, token_id, COUNT(*), :interval "
			+ "FROM ( SELECT l.token_id as token_id, l.rebel_id "
			+ "  FROM lease l "
			+ "  JOIN access_token at ON at.id = l.token_id "
			+ "  JOIN access_group ag ON ag.id = at.group_id"
			+ " WHERE ag.license_type = :license_type  "
			+ " AND  l.created_at < :samplingFloatEndTime "
			+ " AND ((l.updated_at >= :samplingFloatStartTime) OR "
			+ "   (l.expired = 0 AND l.offline = 1) OR "
			+ "    (l.expired = 1 AND l.valid_until > :samplingFloatStartTime) "
			+ " ) GROUP BY l.rebel_id, l.token_id) "
			+ "GROUP BY token_id, sample_record_time HAVING token_id IS NOT NULL");
		query.setParameter("samplingFloatStartTime", DateHelper.toDate(samplingFloatStartTime));
		query.setParameter("samplingFloatEndTime", DateHelper.toDate(samplingFloatEndTime));
		query.setParameter("interval", 11);
		query.setParameter("license_type", LicenseType.LS_FLOATING.getCode());

		int rowsAffected = query.execute();
		return rowsAffected;
	}

	private int sampleManaged(Calendar samplingStartTime, Calendar samplingEndTime) {
		log.info("Running the SeatsSamplerJob managed sampler (samplingStartTime = {}, samplingEndTime = {})",
				DateHelper.formatDateTime(samplingStartTime), DateHelper.formatDateTime(samplingEndTime));

		// Counts active reservations per token whose user was created before the window end. The
		// user must also be undeleted, or deleted after the window start and inactive.
		SqlUpdate query = Ebean.createSqlUpdate("INSERT INTO seats_sample (created_at, token_id, value, interval) "
			+ "SELECT :samplingEndTime as sample_record_time, sr.access_token_id as access_token_id, COUNT(*), :interval "
			+ "  FROM seat_reservation sr "
			+ "  JOIN rebel_client rc ON rc.id = sr.rebel_client_id "
			+ "  JOIN rebel_user ru ON ru.id = rc.rebel_user_id"
			+ " WHERE ru.created_at < :samplingEndTime  "
			+ " AND sr.is_active = true  "
			+ " AND (ru.deleted_at is null OR (ru.deleted_at > :samplingStartTime AND ru.is_active = false))"
			+ " GROUP BY access_token_id ");

		query.setParameter("samplingEndTime", DateHelper.toDate(samplingEndTime));
		query.setParameter("samplingStartTime", DateHelper.toDate(samplingStartTime));
		query.setParameter("interval", 11);

		int rowsAffected = query.execute();
		return rowsAffected;
	}

	@Override
	public Object call() {
		return runSampling();
	}

	public Calendar getFloatSamplingStartTime() {
		return floatSamplingStartTime;
	}

	public void setFloatSamplingStartTime(Calendar floatSamplingStartTime) {
		this.floatSamplingStartTime = floatSamplingStartTime;
	}

	public Calendar getFloatSamplingEndTime() {
		return floatSamplingEndTime;
	}

	public void setFloatSamplingEndTime(Calendar floatSamplingEndTime) {
		this.floatSamplingEndTime = floatSamplingEndTime;
	}

	public Calendar getManagedSamplingStartTime() {
		return managedSamplingStartTime;
	}

	public void setManagedSamplingStartTime(Calendar managedSamplingStartTime) {
		this.managedSamplingStartTime = managedSamplingStartTime;
	}

	public Calendar getManagedSamplingEndTime() {
		return managedSamplingEndTime;
	}

	public void setManagedSamplingEndTime(Calendar managedSamplingEndTime) {
		this.managedSamplingEndTime = managedSamplingEndTime;
	}

}
