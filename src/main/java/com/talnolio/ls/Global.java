/*
 * Play global settings for the License Server. It owns one single-threaded scheduler on which the
 * background jobs and one-off tasks below run, and it handles startup, shutdown and per-request
 * filtering. On start in production it logs the platform, claims a localhost port to stop a second
 * instance, migrates data and removes duplicate seats, then adds default data and schedules jobs;
 * test mode skips scheduling. onRequest applies the IP-subnet restriction first and then redirects
 * to activation until the server is licensed. The static helpers reach the scheduler through
 * getInstance, so they need a current Play application.
 */
package com.talnolio.ls;

import static java.util.Calendar.MILLISECOND;
import static java.util.concurrent.TimeUnit.DAYS;
import static java.util.concurrent.TimeUnit.HOURS;
import static java.util.concurrent.TimeUnit.MINUTES;
import static java.util.concurrent.TimeUnit.SECONDS;

import com.talnolio.ls.activation.Activation2;
import com.talnolio.ls.activation.DefaultData;
import com.talnolio.ls.activation.VersionCheck;
import com.talnolio.ls.dto.reporting.IdentifyEvent;
import com.talnolio.ls.dto.reporting.ReportMessage;
import com.talnolio.ls.jobs.DataMigratorJob;
import com.talnolio.ls.jobs.DataPurgerJob;
import com.talnolio.ls.jobs.DatabaseBackupJob;
import com.talnolio.ls.jobs.DatabaseCleanupJob;
import com.talnolio.ls.jobs.ExpiringLicenseMailerJob;
import com.talnolio.ls.jobs.IdentifyAndStatsJob;
import com.talnolio.ls.jobs.LatestVersionCheckerJob;
import com.talnolio.ls.jobs.LeaseExpiratorJob;
import com.talnolio.ls.jobs.LicenseInvalidatorJob;
import com.talnolio.ls.jobs.MigratePermissionsJob;
import com.talnolio.ls.jobs.MigrateTo211Job;
import com.talnolio.ls.jobs.RebelSuiteMigrationJob;
import com.talnolio.ls.jobs.RebelUserStatisticsAggregatorJob;
import com.talnolio.ls.jobs.RedeploysSamplerJob;
import com.talnolio.ls.jobs.ReportMessageJob;
import com.talnolio.ls.jobs.SampleAggregatorJob;
import com.talnolio.ls.jobs.SeatReservationDeactivatorJob;
import com.talnolio.ls.jobs.SeatsSamplerJob;
import com.talnolio.ls.jobs.ServerStatusLoggerJob;
import com.talnolio.ls.util.DateFormats;
import com.talnolio.ls.util.DateHelper;
import com.talnolio.ls.util.IpAddresses;
import com.talnolio.ls.util.LoggingCallable;
import com.talnolio.ls.util.MacAddresses;
import com.talnolio.ls.util.SafeRunnable;
import com.talnolio.ls.util.SeatManager;

import controllers.Activation;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.BindException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import models.AccessGroup;
import models.InternalStorage;
import models.License;
import models.SeatPoolType;
import models.Setting;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.Application;
import play.GlobalSettings;
import play.Play;
import play.api.mvc.EssentialFilter;
import play.core.enhancers.PropertiesEnhancer;
import play.core.j.JavaGlobalSettingsAdapter;
import play.libs.F;
import play.mvc.Action;
import play.mvc.Http;
import play.mvc.Result;
import play.mvc.Results;

import views.html.ActionNotFound;
import views.html.ServerErrorPage;
import views.html.access.ActivationUrlPage;

@PropertiesEnhancer.GeneratedAccessor
@PropertiesEnhancer.RewrittenAccessor
public class Global extends GlobalSettings implements SettingKeys, LicenseServerMarker {

  final static Logger LOG = LoggerFactory.getLogger(Global.class);

  /**
   * Single thread: jobs never run concurrently with each other, and a long-running job delays
   * every other job queued behind it.
   */
  private final ScheduledExecutorService scheduler;

  public Global() {
    scheduler = Executors.newSingleThreadScheduledExecutor();
    LOG.debug("Created instance of Global");
  }

  @Override
  public void beforeStart(Application app) {
    LOG.debug("Global beforeStart");
    // Only logs configuration; in test mode nothing is printed.
    if (!Play.isTest()) {
      LOG.info("Data directory = " + app.configuration().getString("rebel.ls.dataDir"));
      LOG.info("Database full url = " + app.configuration().getString("db.default.url"));
      LOG.info("NB! If this is the first execution of a new License Server version, please give Liquibase some time to upgrade the schema!");
    }
  }

  @Override
  public void onStart(Application app) {
    LOG.info("Starting License Server {} application in {} mode (LS GUID {}).", VersionCheck.getCurrentVersion(), getEnvironmentName(), InternalStorage.getLsGuid());
    if (Play.isProd()) {
      LOG.info("os.name = {}", System.getProperty("os.name"));
      LOG.info("java.version = {}", System.getProperty("java.version"));
      LOG.info("java.vendor = {}", System.getProperty("java.vendor"));
      LOG.info("java.specification.version = {}", System.getProperty("java.specification.version"));
      // Runs before the migration, so a second instance exits before it touches the data.
      checkDuplicateInstance();

      new DataMigratorJob().migrate();
      // Duplicate-seat removal runs only in production, after migration has finished.
      removeDuplicateEntries();
    }
    // Default data is added in dev, in production, or when the ls.headless system property is
    // "true"; test mode without that property skips it.
    if (Play.isDev() || Boolean.valueOf(System.getProperty("ls.headless")) || Play.isProd()) {
      DefaultData.addProductionData();
    }
    if (!Play.isTest()) {
      scheduleJobs();
    }
  }

  private void removeDuplicateEntries() {
    int removed = SeatManager.removeDuplicateSeats();
    LOG.debug("Removing duplicate entries finished, nr removed: {}", removed);
  }

  @Override
  public void onStop(Application app) {
    if (!Play.isTest()) {
      LOG.warn("License Server application is shutting down ..");
    }
    if (Play.isTest()) {
      Activation2.reset();
    }
    // Runs in every mode, after the test-only reset, so pending jobs are cancelled before the
    // application stops.
    shutdownScheduler();
    if (!Play.isTest()) {
      LOG.warn("Play! shutdown actions are complete. HOLD ON FOR A COUPLE OF SECONDS WHILE THE DATABASE IS BEING COMPACTED!");
    }
  }

  private void shutdownScheduler() {
    // shutdownNow interrupts running jobs and drops queued ones. The wait of up to 60 seconds
    // gives a running job time to end, and an interrupt during the wait is restored on the thread
    // rather than swallowed.
    scheduler.shutdownNow();
    try {
      scheduler.awaitTermination(60, TimeUnit.SECONDS);
    } catch (InterruptedException e) {
      LOG.warn("Interrupted", e);
      Thread.currentThread().interrupt();
    }
  }

  @Override
  public Action onRequest(Http.Request request, Method actionMethod) {
    LOG.debug("onRequest [{}] from IP {}", request, request.remoteAddress());

    String ip = IpAddresses.firstClientIp(request.remoteAddress());
    List entries = Setting.getIpRestrictionSubnets();
    // The subnet restriction applies only when subnets are configured and MacAddresses.isLocalHost
    // rejects the client. Paths under /api/ and /jrebel/ are never blocked by it, so a remote
    // client outside every subnet gets ForbiddenIpAction for /admin but passes for /api/x.
    if (!MacAddresses.isLocalHost(ip) && !entries.isEmpty()) {
      if (!request.uri().startsWith("/api/") && !request.uri().startsWith("/jrebel/") && !IpAddresses.matchesAnySubnet(ip, entries)) {
        return new ForbiddenIpAction(this);
      }
    }
    // Any path containing "shutdown" and any action declared in controllers.Activation bypass the
    // activation gate, so activation stays reachable before a license exists. Every other request
    // redirects until Activation2 reports licensed or test-activated.
    if (!request.path().contains("shutdown")) {
      if (!actionMethod.getDeclaringClass().equals(Activation.class)) {
        if (!Activation2.isLicensed() && !Activation2.isTestActivated()) {
          return new ActivationRedirectAction(this);
        }
      }
    }
    return super.onRequest(request, actionMethod);
  }

  @Override
  public F.Promise<Result> onHandlerNotFound(Http.RequestHeader request) {
    // An unknown path that, after stripping the context, matches an AccessGroup token renders the
    // activation-URL page with status 200 instead of the 404 page.
    String token = stripContext(request.path());
    if (AccessGroup.findByToken(token) != null) {
      return F.Promise.<Result> pure(Results.ok(ActivationUrlPage.instance.renderHeader(request)));
    } else {
      return F.Promise.<Result> pure(Results.notFound(ActionNotFound.instance.renderPage(request)));
    }
  }

  @Override
  public F.Promise<Result> onError(Http.RequestHeader request, Throwable t) {
    // Paths under agent or jrebel, after context stripping, keep Play's default error handling;
    // all others, including a null path, get the HTML server error page.
    String path = stripContext(request.path());
    return null != path && (
        path.startsWith("agent") ||
        path.startsWith("jrebel")) ? super.onError(request, t)
                                    : F.Promise.<Result> pure(Results.internalServerError(ServerErrorPage.instance.renderPage(request, t)));
  }

  /**
   * Each call looks up the named logger "rebel.ls2.performance", which is separate from this
   * class's LOG.
   */
  public static Logger getPerformanceLogger() {
    return LoggerFactory.getLogger("rebel.ls2.performance");
  }

  private void checkDuplicateInstance() {
    if (Boolean.valueOf(System.getProperty("rebel.ls.ignoreDuplicate"))) {
      LOG.debug("Skipping duplicate instance check");
      return;
    }
    try {
      instanceSocket = new ServerSocket(DEFAULT_PORT, 0, InetAddress.getByAddress(new byte[] { 127, 0, 0, 1 }));
    } catch (BindException e) {
      LOG.error("Another instance of the application is already running.");
      System.exit(1);
    } catch (IOException e) {
      LOG.error("Startup failed: {}", e.getMessage());
      System.exit(1);
    }
  }

  /**
   * Holds a reference to the bound socket for the life of the process, so the lock port stays
   * claimed.
   */
  private static ServerSocket instanceSocket;

  private void scheduleJobs() {
    scheduleWithDelay(LicenseInvalidatorJob.getInstance(), new DurationPair(0, MINUTES, 30, MINUTES));
    scheduleWithDelay(LeaseExpiratorJob.getInstance(), new DurationPair(0, MINUTES, 1, MINUTES));

    if (!CachedSettings.isDisableChartsJobs()) {
      // differenceMillis is the gap from now to nextHour. If nextHour is 11:00 and now is 10:20,
      // it is 40 minutes, so the three chart jobs first run at 11:03, 11:05 and 11:10 and then
      // hourly.
      Calendar afterOneHour = DateHelper.addToNow(Calendar.HOUR_OF_DAY, 1);
      Calendar nextHour = DateHelper.truncateToHour(afterOneHour);
      Calendar now = Calendar.getInstance();
      long differenceMillis = nextHour.getTimeInMillis() - now.getTimeInMillis();
      long startDelay3Mins = differenceMillis + MINUTES.toMillis(3);
      long startDelay5Mins = differenceMillis + MINUTES.toMillis(5);
      long startDelay10Mins = differenceMillis + MINUTES.toMillis(10);
      final long period1Hour = HOURS.toMillis(1);
      SafeRunnable seatsSampler = new SafeRunnable(SeatsSamplerJob.getInstance());

      // These Calendar copies only feed the log messages; the actual scheduling uses the
      // millisecond delays.
      Calendar start = Calendar.getInstance();
      start.add(MILLISECOND, (int) startDelay3Mins);
      LOG.info("ChartsJobs ( next fixed rate SeatsSamplerJob execution start = {}, delay millis = {})", DateHelper.formatDateTime(start), startDelay3Mins);
      start = Calendar.getInstance();
      start.add(MILLISECOND, (int) startDelay5Mins);
      LOG.info("ChartsJobs ( next fixed rate RedeploysSamplerJob execution start = {}, delay millis = {})", DateHelper.formatDateTime(start), startDelay5Mins);
      start = Calendar.getInstance();
      start.add(MILLISECOND, (int) startDelay10Mins);
      LOG.info("ChartsJobs ( next fixed rate SampleAggregatorJob execution start = {}, delay millis = {})", DateHelper.formatDateTime(start), startDelay10Mins);
      // The same SafeRunnable instances are reused for the extra one-shot runs below; on the
      // single scheduler thread a one-shot run and an hourly run of the same job cannot overlap.
      scheduler.scheduleAtFixedRate(seatsSampler, startDelay3Mins, period1Hour, TimeUnit.MILLISECONDS);
      SafeRunnable redeploysSampler = new SafeRunnable(RedeploysSamplerJob.getInstance());
      scheduler.scheduleAtFixedRate(redeploysSampler, startDelay5Mins, period1Hour, TimeUnit.MILLISECONDS);
      SafeRunnable aggregatorSampler = new SafeRunnable(SampleAggregatorJob.getInstance());
      scheduler.scheduleAtFixedRate(aggregatorSampler, startDelay10Mins, period1Hour, TimeUnit.MILLISECONDS);
      // when the next hourly run is still far off, also run each job once shortly after startup
      if (differenceMillis > MINUTES.toMillis(3)) {
        // An extra run is added only if it comes before that job's first hourly run. With
        // differenceMillis of 4 minutes, SeatsSamplerJob gets a run at 3 minutes but the other two
        // do not.
        start = Calendar.getInstance();
        start.add(MILLISECOND, (int) MINUTES.toMillis(3));
        LOG.info("ChartsJobs ( next SeatsSamplerJob execution start = {}, delay millis = {})", DateHelper.formatDateTime(start), MINUTES.toMillis(3));
        scheduler.schedule(seatsSampler, MINUTES.toMillis(3), TimeUnit.MILLISECONDS);
      }
      if (differenceMillis > MINUTES.toMillis(5)) {
        start = Calendar.getInstance();
        start.add(MILLISECOND, (int) MINUTES.toMillis(5));
        LOG.info("ChartsJobs ( next RedeploysSamplerJob execution start = {}, delay millis = {})", DateHelper.formatDateTime(start), MINUTES.toMillis(5));
        scheduler.schedule(redeploysSampler, MINUTES.toMillis(5), TimeUnit.MILLISECONDS);
      }
      if (differenceMillis > MINUTES.toMillis(10)) {
        start = Calendar.getInstance();
        start.add(MILLISECOND, (int) MINUTES.toMillis(10));
        LOG.info("ChartsJobs ( next SampleAggregatorJob execution start = {}, delay millis = {})", DateHelper.formatDateTime(start), MINUTES.toMillis(10));
        scheduler.schedule(aggregatorSampler, MINUTES.toMillis(10), TimeUnit.MILLISECONDS);
      }
    } else {
      LOG.warn("WARNING!! You are running with the background jobs preparing data for statistics charts DISABLED! Charts will not be able to show you the new usage data!");
    }

    // Fixed-delay jobs, this one and the two at the top, wait the full period after each run ends.
    // scheduleAtRate jobs keep a fixed cadence, and on one thread a late run delays the next one
    // rather than running alongside it.
    scheduleWithDelay(DataPurgerJob.getInstance(), new DurationPair(5, MINUTES, 15, MINUTES));
    scheduleAtRate(DatabaseCleanupJob.getInstance(), new DurationPair(1, MINUTES, 3, DAYS));
    scheduleAtRate(new LatestVersionCheckerJob(), new DurationPair(0, MINUTES, 1, DAYS));
    scheduleAtRate(ServerStatusLoggerJob.getInstance(), getSeatsJobSchedule());
    // One mailer job per SeatPoolType value, each on its own 4-hour schedule.
    for (SeatPoolType seatPoolType : SeatPoolType.values()) {
      scheduleAtRate(new ExpiringLicenseMailerJob(seatPoolType), new DurationPair(1, MINUTES, 4, HOURS));
    }
    scheduleAtRate(IdentifyAndStatsJob.getInstance(), new DurationPair(30, MINUTES, 1, DAYS));
    // The deactivator is scheduled only if the key is valid at startup; the check is not repeated
    // later.
    if (SeatReservationDeactivatorJob.hasValidKey()) {
      LOG.info("Found valid seats-cleanup.key in the License Server root, enabling the automatic old-seat-deactivator job!");
      scheduleAtRate(SeatReservationDeactivatorJob.getInstance(), new DurationPair(0, MINUTES, 1, DAYS));
    }
    scheduleAtRate(MigrateTo211Job.getInstance(), new DurationPair(10, SECONDS, 1, MINUTES));
    // Permission migration runs once, immediately, and only while InternalStorage reports it
    // incomplete; unlike MigrateTo211Job, it is not repeated.
    if (!InternalStorage.hasCompletedPermissionsMigration()) {
      SafeRunnable migrateJob = new SafeRunnable(MigratePermissionsJob.getInstance());
      scheduler.schedule(migrateJob, 0, TimeUnit.SECONDS);
    }
    if (CachedSettings.isBackupEnabled()) {
      // The first backup waits DateFormats.minutesUntilDeadline() minutes, then repeats weekly.
      scheduleAtRate(DatabaseBackupJob.getInstance(), new DurationPair(DateFormats.minutesUntilDeadline(), MINUTES, 7, DAYS));
    }
    // schedule rebel user aggregation/stats job
    scheduleAtRate(RebelUserStatisticsAggregatorJob.getInstance(), new DurationPair(1, MINUTES, 1, HOURS));

    scheduleUnoptimizedLicenses();
  }

  /**
   * Both helpers wrap the job in SafeRunnable and use DurationPair's first value as the initial
   * delay and its second as the period, both in its millisecond unit.
   */
  private void scheduleWithDelay(Runnable job, DurationPair times) {
    scheduler.scheduleWithFixedDelay(new SafeRunnable(job), times.getFirstMillis(), times.getSecondMillis(), DurationPair.getMillisUnit());
  }

  private void scheduleAtRate(Runnable job, DurationPair times) {
    scheduler.scheduleAtFixedRate(new SafeRunnable(job), times.getFirstMillis(), times.getSecondMillis(), DurationPair.getMillisUnit());
  }

  /**
   * Dev mode logs server status every 5 minutes and other modes hourly, in both cases starting 85
   * seconds after scheduling.
   */
  private DurationPair getSeatsJobSchedule() {
    int runIntervalMinutes;
    if (Play.isDev()) {
      runIntervalMinutes = 5;
    } else {
      runIntervalMinutes = 60;
    }
    return new DurationPair(85, SECONDS, runIntervalMinutes, MINUTES);
  }

  public static void sendIdentifyEvent() {
    sendReport(new IdentifyEvent());
  }

  /**
   * Reports are dropped when usage reporting is disabled; otherwise they are sent from the
   * scheduler thread after 100 ms, so the caller does not wait for the send.
   */
  public static void sendReport(ReportMessage report) {
    if (!CachedSettings.isUsageReportingAllowed()) {
      return;
    }
    scheduleOnce(new ReportMessageJob(report), 100, TimeUnit.MILLISECONDS);
  }

  /**
   * Queues optimization at startup for RebelSuite licenses that are still unoptimized, so pending
   * work is picked up again after a restart.
   */
  private void scheduleUnoptimizedLicenses() {
    List<License> unOptimizedRebelSuiteLicenses = models.License.findUnOptimizedRebelSuiteLicenses();
    for (License license : unOptimizedRebelSuiteLicenses) {
      scheduleRebelSuiteOptimization(license);
    }
  }

  /**
   * Non-RebelSuite or already optimized licenses are ignored. The delay is the time until
   * validFrom, clamped at zero: a validFrom two hours ahead gives 7,200,000 ms, and a past
   * validFrom runs at once.
   */
  public static void scheduleRebelSuiteOptimization(License license) {
    if (license.getSeatPoolType() != SeatPoolType.RebelSuite) {
      return;
    }
    if (license.isRebelSuiteOptimized()) {
      return;
    }
    long delay = Math.max(0, license.getValidFrom().getTime() - System.currentTimeMillis());
    scheduleOnce(new RebelSuiteMigrationJob(), delay, TimeUnit.MILLISECONDS);
  }

  private static String getEnvironmentName() {
    if (Play.isProd()) {
      return "production";
    } else if (Play.isTest()) {
      return "test";
    } else {
      return "development";
    }
  }

  /**
   * Strips the context path from URL paths
   *
   * @param path requested path in URL
   * @return path without context path
   */
  static String stripContext(String path) {
    if (null == path) {
      return null;
    } else {
      // The context comes from the application.context property with '/' appended, so context
      // "/ls" turns "/ls/agent/x" into "agent/x". Without the property the prefix is just "/", so
      // "/jrebel" becomes "jrebel", the form onError compares against.
      String context = System.getProperty("application.context", "") + '/';
      return path.startsWith(context) ? (String)path.subSequence(context.length(), path.length()) : path;
    }
  }

  public static Global getInstance() {
    // Reaches the running Global through Play's adapter. It needs a current application, and the
    // cast assumes this class is the configured global.
    return ((Global) ((JavaGlobalSettingsAdapter) play.api.Play.current().global()).underlying());
  }

  private static ScheduledExecutorService getScheduler() {
    return getInstance().scheduler;
  }

  /**
   * Both overloads wrap the task, in SafeRunnable or LoggingCallable, before putting it on the
   * shared single scheduler thread.
   */
  public static ScheduledFuture<?> scheduleOnce(final Runnable r, long delay, TimeUnit tu) {
    return getScheduler().schedule(SafeRunnable.wrap(r), delay, tu);
  }

  public static <V> ScheduledFuture<V> scheduleOnce(final Callable<V> c, long delay, TimeUnit tu) {
    return getScheduler().schedule(LoggingCallable.wrap(c), delay, tu);
  }

  public static boolean usesTestMetricsStorage() {
    // Any non-production mode always uses test storage. Production uses it only if the system
    // property is "true" or, failing that, the environment variable parses as true.
    if (!Play.isProd()) {
      return true;
    }
    // a system property or environment variable switches metrics data to the test storage
    if (Boolean.getBoolean("rebel.ls.metrics.use_test_storage")) {
      return true;
    } else {
      return Boolean.parseBoolean(System.getenv("REBEL_LS_METRICS_USE_TEST_STORAGE"));
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T extends EssentialFilter> Class<T>[] filters() {
    // The raw array creation is why the unchecked warning is suppressed; AccessLogFilter is the
    // only filter applied.
    return new Class[] {
        AccessLogFilter.class
    };
  }
}
