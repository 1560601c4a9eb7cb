/*
 * Samples redeploy statistics into redeploys_sample. Each sample() call finds the span of
 * statistics not yet covered by non-total-token samples and lets SamplerTimeWindowCalculator turn
 * it into a window and a skip flag. It then inserts one row per token for that window and has
 * TotalRowsCreatorService add total rows. The window fields on the shared singleton are rewritten
 * on every call, and a run that ends before reaching the current hour schedules itself again.
 * Sampling waits until the 2.1.1 migrations are complete, except under tests.
 */
package com.talnolio.ls.jobs;

import com.avaje.ebean.Ebean;
import com.avaje.ebean.SqlRow;
import com.talnolio.ls.CachedSettings;
import com.talnolio.ls.Global;
import com.talnolio.ls.dto.SamplerTimeWindowDto;
import com.talnolio.ls.dto.UnsampledDataTimeWindowDto;
import com.talnolio.ls.service.SamplerTimeWindowCalculator;
import com.talnolio.ls.service.TotalRowsCreatorService;
import com.talnolio.ls.util.DateHelper;
import com.talnolio.ls.util.StopWatches;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import models.AccessToken;
import models.Product;

import org.apache.commons.lang3.time.StopWatch;
import org.slf4j.LoggerFactory;

import play.Play;

public class RedeploysSamplerJob implements Runnable, Callable {

  private static final RedeploysSamplerJob INSTANCE = new RedeploysSamplerJob();
  private static final org.slf4j.Logger log = LoggerFactory.getLogger(RedeploysSamplerJob.class);
  private TotalRowsCreatorService totalRowsService;
  /**
   * Set for the length of sample() so that an overlapping call returns 0 instead of sampling the
   * same window twice.
   */
  private volatile boolean running = false;
  /**
   * Window bounds for the current sampling pass; updateSamplingWindow() writes them before each
   * insert, and they are read through the getters.
   */
  public Calendar samplingFloatStart;
  public Calendar samplingFloatEnd;
  private boolean skipNextSampling;
  /**
   * Reused across runs and reset before each insert, so it times only the main INSERT.
   */
  private StopWatch stopWatch = new StopWatch();

  public static RedeploysSamplerJob getInstance() {
    return INSTANCE;
  }

  public boolean isSkipNextSampling() {
    return skipNextSampling;
  }

  /**
   * Must run before the insert: it replaces both window bounds and skipNextSampling, using the
   * current time as the calculator's reference point.
   */
  private void updateSamplingWindow() {
    UnsampledDataTimeWindowDto unsampledDataWindow = findUnsampledDataWindow();
    SamplerTimeWindowDto samplingTimeWindow = SamplerTimeWindowCalculator.calculateSamplerTimeWindow(unsampledDataWindow, Calendar.getInstance());
    setSamplingFloatStart(samplingTimeWindow.getSamplingStartTime());
    setSamplingFloatEnd(samplingTimeWindow.getSamplingEndTime());
    skipNextSampling = samplingTimeWindow.getSkipNextSampling();
  }

   /**
    * The newest sample of any token other than the total token marks how far sampling got.
    * Statistics from that moment on form the unsampled span, and with no such sample the span
    * covers the whole statistics table.
    */
   public UnsampledDataTimeWindowDto findUnsampledDataWindow() {
    // find out last sample time of the non-total tokens
    AccessToken token = AccessToken.getTotalToken(Product.JRebel);
    Timestamp lastSampleTime;
    {
      String sql = "SELECT MAX(created_at) AS lastSampleTime " +
          "  FROM redeploys_sample" +
          "  WHERE token_id != :totalTokenId";
      lastSampleTime = Ebean.createSqlQuery(sql).setParameter("totalTokenId", token.id).findUnique().getTimestamp("lastSampleTime");
    }
    Timestamp unsampledDataStart;
    Timestamp unsampledDataEnd;
    if (lastSampleTime == null) {
      String sql = "SELECT MIN(created_at) AS unsampledDataStart, MAX(created_at) AS unsampledDataEnd " +
          "  FROM statistics";
      SqlRow sqlRow = Ebean.createSqlQuery(sql).findUnique();
      unsampledDataStart = sqlRow.getTimestamp("unsampledDataStart");
      unsampledDataEnd = sqlRow.getTimestamp("unsampledDataEnd");
    } else {
      String sql = "SELECT MIN(created_at) AS unsampledDataStart, MAX(created_at) AS unsampledDataEnd " +
          "  FROM statistics " +
          "  WHERE created_at >= :lastSampleTime";
      SqlRow sqlRow = Ebean.createSqlQuery(sql).setParameter("lastSampleTime", lastSampleTime).findUnique();
      unsampledDataStart = sqlRow.getTimestamp("unsampledDataStart");
      unsampledDataEnd = sqlRow.getTimestamp("unsampledDataEnd");
    }

    Calendar unsampledStart = DateHelper.toCalendar(unsampledDataStart);
    Calendar unsampledEnd = DateHelper.toCalendar(unsampledDataEnd);

    return new UnsampledDataTimeWindowDto(unsampledStart, unsampledEnd);
  }

  @Override
  public void run() {
    sample();
  }

  public Integer sample() {
    if (running) {
      log.info("Another instance of RedeploysSampler job already running! Skipping!");
      return 0;

    }
    if (!CachedSettings.isVersion211MigrationsComplete() && !Play.isTest()) {
      log.info("Skipping sampling until migrations to 2.1.1 are complete");
      return 0;
    }

    Integer result = 0;

    try {
      running = true;
      updateSamplingWindow();

      if (skipNextSampling == false) {

        long startTime = System.currentTimeMillis();
        log.info("Running job " + RedeploysSamplerJob.class.getSimpleName() + " (samplingFloatStartTime = {}, samplingFloatEndTime = {})",
            DateHelper.formatDateTime(getSamplingFloatStart()), DateHelper.formatDateTime(getSamplingFloatEnd()));

        stopWatch.reset();
        stopWatch.start();
        // Inserts one row per token_id, whose value is the sum of redeploys times duration times
        // 1000 over statistics in the half-open window, stamped with the window end and interval
        // 11. A statistic created exactly at the end time falls outside this insert. The returned
        // count excludes the total rows added next.
        result = Ebean.createSqlUpdate(
            "INSERT INTO redeploys_sample (created_at, token_id, value, interval) " +
            "  SELECT :samplingFloatEndTime, token_id, SUM(redeploys * duration * 1000), :interval " +
            "    FROM statistics " +
            "    WHERE created_at >= :samplingFloatStartTime AND created_at < :samplingFloatEndTime " +
            "    GROUP BY token_id")
            .setParameter("samplingFloatStartTime", DateHelper.toDate(getSamplingFloatStart()))
            .setParameter("samplingFloatEndTime", DateHelper.toDate(getSamplingFloatEnd()))
            .setParameter("interval", 11)
            .execute();

        totalRowsService.createRedeployTotalRows(getSamplingFloatStart(), getSamplingFloatEnd());

        log.info("RedeploysSamplerJob completed in {} ms; main sql insert took {} ms; inserted {} rows.",
            System.currentTimeMillis() - startTime, StopWatches.elapsedMillis(stopWatch), result);

        // if current hour has rolled over before we matched all sample times, then just rerun.
        Calendar now = Calendar.getInstance();
        // A window ending in an earlier hour than now means sampling is still behind, so another
        // call is queued ten minutes ahead through the Callable interface.
        if (!DateHelper.isSameHour(now, getSamplingFloatEnd()) && !Play.isTest()) {
          log.info("Redeploy samples are not calculated fully, continuing...");
          Global.scheduleOnce((Callable) this, 10L, TimeUnit.MINUTES);
        }
      } else {
        log.debug("RedeploysSampler: skipped");
      }

    } finally {
      // Cleared in finally so that an exception from the queries does not leave every later call
      // skipped.
      running = false;
    }
    return result;
  }

  @Override
  public Object call() {
    return sample();
  }

  public Calendar getSamplingFloatStart() {
    return samplingFloatStart;
  }

  public void setSamplingFloatStart(Calendar samplingFloatStart) {
    this.samplingFloatStart = samplingFloatStart;
  }

  public Calendar getSamplingFloatEnd() {
    return samplingFloatEnd;
  }

  public void setSamplingFloatEnd(Calendar samplingFloatEnd) {
    this.samplingFloatEnd = samplingFloatEnd;
  }

  private RedeploysSamplerJob() {
    this.totalRowsService = TotalRowsCreatorService.getInstance();
  }

}
