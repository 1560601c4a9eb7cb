/*
 * Collects into one multi-line text the version, uptime, data directory, licence state, licence
 * count, active lease counts, JVM memory and thread count. run() logs that text at info level, and
 * buildStatusReport can also be called directly to get the same text. getInstance hands out one
 * shared instance, since the job keeps no state of its own.
 */
package com.talnolio.ls.jobs;

import com.talnolio.ls.activation.Activation2;
import com.talnolio.ls.activation.DataDirectory;
import com.talnolio.ls.activation.VersionCheck;

import java.lang.management.ManagementFactory;
import java.util.concurrent.TimeUnit;

import models.Lease;
import models.License;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Writes a short report of the server's state to the log.
 */
public class ServerStatusLoggerJob implements Runnable {

  private static final Logger log = LoggerFactory.getLogger(ServerStatusLoggerJob.class);

  private static final ServerStatusLoggerJob instance = new ServerStatusLoggerJob();

  private ServerStatusLoggerJob() {
  }

  public static ServerStatusLoggerJob getInstance() {
    return instance;
  }

  @Override
  public void run() {
    log.info(buildStatusReport());
  }

  public String buildStatusReport() {
    Runtime runtime = Runtime.getRuntime();
    // Used heap is total minus free memory, divided down to whole megabytes; e.g. 300 MB total
    // with 120 MB free gives 180.
    long usedMb = (runtime.totalMemory() - runtime.freeMemory()) / (1024 * 1024);
    long maxMb = runtime.maxMemory() / (1024 * 1024);
    long uptimeMinutes = TimeUnit.MILLISECONDS.toMinutes(ManagementFactory.getRuntimeMXBean().getUptime());
    StringBuilder report = new StringBuilder("License Server status:\n");
    report.append("  version = ").append(VersionCheck.getCurrentVersion()).append('\n');
    report.append("  uptime = ").append(uptimeMinutes).append(" min\n");
    report.append("  data directory = ").append(DataDirectory.getDataDir()).append('\n');
    report.append("  licensed = ").append(Activation2.isLicensed()).append('\n');
    report.append("  licenses = ").append(License.find.findCount()).append('\n');
    // Only unexpired leases are counted, split into two separate queries by their offline flag.
    report.append("  active online leases = ").append(Lease.find.where().eq("expired", false).eq("offline", false).findCount()).append('\n');
    report.append("  active offline leases = ").append(Lease.find.where().eq("expired", false).eq("offline", true).findCount()).append('\n');
    report.append("  memory = ").append(usedMb).append(" MB used of ").append(maxMb).append(" MB\n");
    report.append("  threads = ").append(Thread.activeCount());
    return report.toString();
  }
}
