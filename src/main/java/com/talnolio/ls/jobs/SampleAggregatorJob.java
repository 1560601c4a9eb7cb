/*
 * Rolls fine-grained rows of the redeploys_sample and seats_sample tables up into coarser rows in
 * the same tables, telling levels apart by the interval column. runAggregation runs units 11, 5, 2
 * and 1 for redeploys, then the same four units for seats, and adds up the inserted row counts.
 * Each pass in aggregateTable finds the newest row already stored at the target unit and deletes
 * it unless the unit is 11. It then inserts grouped rows built from the source unit, starting at
 * that row's timestamp.
 */
package com.talnolio.ls.jobs;

import com.avaje.ebean.Ebean;
import com.avaje.ebean.SqlRow;
import com.avaje.ebean.SqlUpdate;
import com.talnolio.ls.CachedSettings;
import com.talnolio.ls.util.DateFormats;
import com.talnolio.ls.util.DateHelper;
import com.talnolio.ls.util.StopWatches;

import java.sql.Timestamp;
import java.util.concurrent.Callable;

import org.apache.commons.lang3.time.StopWatch;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.Play;

public class SampleAggregatorJob implements Runnable, Callable {

    /**
     * Eager singleton behind a private constructor, so every caller shares one running flag and
     * one stopwatch.
     */
    private static final SampleAggregatorJob INSTANCE = new SampleAggregatorJob();

    public static SampleAggregatorJob getInstance() {
        return INSTANCE;
    }

    private static final Logger LOG = LoggerFactory.getLogger(SampleAggregatorJob.class);

    private volatile boolean running = false;
    private StopWatch stopWatch = new StopWatch();

    private static final String REDEPLOYS_SAMPLE_TABLE = "redeploys_sample";
    private static final String SEATS_SAMPLE_TABLE = "seats_sample";

    private SampleAggregatorJob() {
    }

    @Override
    public void run() {
        runAggregation();
    }

    public Integer runAggregation() {
        // An overlapping run returns 0 instead of aggregating twice. The flag is cleared in the
        // finally block, so a run that throws does not block later ones.
        if (running) {
            LOG.info("Another instance of SampleAggregatorJob job already running! Skipping!");
            return 0;
        }
        // Outside test mode nothing runs until CachedSettings reports the 2.1.1 migrations
        // complete, and the result is 0.
        if (!CachedSettings.isVersion211MigrationsComplete() && !Play.isTest()) {
            LOG.info("Skipping sampling until migrations to 2.1.1 are complete");
            return 0;
        }
        LOG.info("Running SampleAggregatorJob");

        StopWatch watch = StopWatches.startWatch();
        Integer totalRows = 0;

        try {
            running = true;
            totalRows += aggregateRedeploys(11);
            totalRows += aggregateRedeploys(5);
            totalRows += aggregateRedeploys(2);
            totalRows += aggregateRedeploys(1);

            totalRows += aggregateSeats(11);
            totalRows += aggregateSeats(5);
            totalRows += aggregateSeats(2);
            totalRows += aggregateSeats(1);
            return totalRows;
        } finally {
            LOG.info("SampleAggregatorJob completed in {} ms; total rows created = {}.", StopWatches.elapsedMillis(watch), totalRows);
            running = false;
        }

    }

    private int aggregateRedeploys(int targetTimeUnit) {
        return aggregateTable(REDEPLOYS_SAMPLE_TABLE, targetTimeUnit);
    }

    private int aggregateSeats(int targetTimeUnit) {
        return aggregateTable(SEATS_SAMPLE_TABLE, targetTimeUnit);
    }

    private int aggregateTable(String tableName, int targetTimeUnit) {
        // Source rows are the ones stored at the unit DateHelper.nextCalendarField returns for the
        // target. The pattern sets how far their timestamps are cut down.
        int prevUnit = DateHelper.nextCalendarField(targetTimeUnit);
        String pattern = DateFormats.patternForField(targetTimeUnit);
        String sumField;
        // Redeploy samples are summed over a period, while seat samples keep the period's highest
        // value.
        if (REDEPLOYS_SAMPLE_TABLE.equals(tableName)) {
            sumField = "SUM(value)";
        } else {
            sumField = "MAX(value)";
        }

//  GET LAST AGGREGATED DATE
        SqlRow maxRow = Ebean.createSqlQuery("SELECT MAX(created_at) AS lastDate  FROM " + tableName + "  WHERE interval = :targetTimeUnit")
                .setParameter("targetTimeUnit", targetTimeUnit)
                .findUnique();
        // Null when no row exists yet at this unit, which drops the date condition so the insert
        // reads every source row.
        Timestamp endOfAggregatedData = maxRow.getTimestamp("lastDate");

//        REMOVE THE LAST, POSSIBLY INCOMPLETE PERIOD UNLESS THE UNIT IS 11
        if (endOfAggregatedData != null && targetTimeUnit != 11) {
            // The newest period may have been built from partial source data. It is deleted here
            // and rebuilt by the insert below, which starts at the same timestamp.
            SqlUpdate deleteNotCompletePeriod = Ebean.createSqlUpdate("DELETE FROM " + tableName + "  WHERE created_at = :endOfAggregatedData AND" +
                    "    interval = :interval");
            deleteNotCompletePeriod.setParameter("endOfAggregatedData", endOfAggregatedData);
            deleteNotCompletePeriod.setParameter("interval", targetTimeUnit);
            deleteNotCompletePeriod.execute();
        }

        stopWatch.reset();
        stopWatch.start();
        // Formatting created_at with the pattern and parsing it back truncates it to the start of
        // its period. For example, a pattern keeping only year and month maps every time in a
        // month to that month's first instant. Rows are grouped per token and per period. The
        // table name, pattern and units are concatenated into the SQL, and only the boundary
        // timestamp is bound.
        SqlUpdate insert = Ebean.createSqlUpdate("INSERT INTO " + tableName + " (created_at, token_id, value, interval) " +
                "  SELECT PARSEDATETIME(FORMATDATETIME(created_at,'" + pattern + "'),'" + pattern + "'), token_id, " + sumField + ", " + targetTimeUnit + " " +
                "    FROM " + tableName + " " +
                "    WHERE interval = " + prevUnit + " " +
                (endOfAggregatedData != null ? "AND created_at >= :endOfAggregatedData " : "") +
                "    GROUP BY token_id, PARSEDATETIME(FORMATDATETIME(created_at,'" + pattern + "'),'" + pattern + "')");

        if (endOfAggregatedData != null) {
            insert.setParameter("endOfAggregatedData", endOfAggregatedData);
        }
        int insertedRows = insert.execute();
        LOG.info("SampleAggregetorJob#aggregateImpl main sql insert completed in {} ms; inserted {} rows.", StopWatches.elapsedMillis(stopWatch), insertedRows);
        return insertedRows;
    }

    @Override
    public Object call() {
        return runAggregation();
    }

}
