/*
 * Service entry point that deals with a leftover RUNNING_PID file before starting Netty.
 * cleanupStalePidfile deletes the file if the rebel.ls.deletePidfile property forces it, if its
 * first line is blank, or if the Windows tasklist output has no line containing the stored PID;
 * otherwise it leaves the file alone. Any exception from cleanup is printed and startup continues.
 * Config properties are then applied and NettyServer.main takes over.
 */
package com.talnolio.ls;

import com.talnolio.ls.util.LicenseConfigLoader;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;

import play.core.server.NettyServer;

/**
 * Service startup class, instead of Startup.java handles cleanup of misbehaving pid-files.
 */
public class ServiceStartup implements LicenseServerMarker {

  private static final String deletePidfileProperty = "rebel.ls.deletePidfile";
  /**
   * A relative path, so it resolves against the working directory.
   */
  private static File pidFile = new File("RUNNING_PID");

  public static void main(String[] args) {
    log("=============================== EXECUTING LICENSE SERVER ===============================");

    try {
      cleanupStalePidfile();
    } catch (Exception e) {
      // ignore non-essential issues while cleaning up the pid-file
      log("Exception while cleaning up the pid-file: ");
      e.printStackTrace();
    }

    log("Starting Netty server ..");
    LicenseConfigLoader.applyConfigProperties();
    NettyServer.main(args);
  }

  private static void cleanupStalePidfile() throws IOException {
    log("Checking if pidfile needs to be cleaned.. assuming it is at " + pidFile.getAbsolutePath());
    if (!pidFile.exists()) {
      log("No pidfile found.. skipping");
      return;
    }

    log("Old pidfile found");
    // Only the presence of the property matters; any value, even an empty one, forces deletion.
    if (System.getProperty(deletePidfileProperty) != null) {
      log("Pidfile deletion forced by JVM argument!");
      deletePidfile();
      return;

    }

    // An IOException from reading propagates to main, which prints it and starts the server
    // anyway.
    List<String> lines = FileUtils.readLines(pidFile, "UTF-8");
    // A file that exists but has no lines is treated as empty.
    String oldPid = lines.isEmpty() ? "" : lines.get(0).trim();
    if ("".equals(oldPid)) {
      log("Pidfile was empty or invalid!! Deleting it just in case.");
      deletePidfile();
      return;

    }

    log("PID value read from old pidfile is " + oldPid);
    log("Checking if the process is still alive...");

    // A PID that is still listed keeps the file, so a live server's pidfile is not removed.
    boolean processAlive = isProcessAlive(oldPid);
    if (!processAlive) {
      log("My guess is that the process is dead .. deleting!");
      deletePidfile();

    } else {
      log("My guess is that the old process is ALIVE and I should not touch the pidfile..");
    }



  }

  /**
   *
   * @return true if the process with pid is alive
   */
  private static boolean isProcessAlive(String pid) throws IOException {
    List<String> processes = new ArrayList<String>();
    String command = String.format("tasklist /NH /FI \"PID eq %s\"", pid);
    log("Executing command : " + command);
    // If tasklist cannot be started, exec throws IOException; this reaches main's catch and the
    // pidfile stays.
    Process p = Runtime.getRuntime().exec(command);
    boolean targetPidFound = false;
    BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream()));
    try {
      String line;
      while ((line = in.readLine()) != null) {
        // A line counts as a match if it contains the PID text anywhere in it.
        if (line.contains(pid)) {
          targetPidFound = true;
        }

        processes.add(line);
      }
    } finally {
      // Reading stops when its output stream ends; the streams are closed and the process destroyed.
      in.close();
      p.getErrorStream().close();
      p.destroy();
    }

    log("------------------- OUTPUT FROM taskkill -------------------");
    for (String logLine : processes) {
      log(logLine);
    }

    log("------------------------------------------------------------");
    return targetPidFound;
  }

  private static void log(Object out) {
    System.out.println(out);
  }

  private static void deletePidfile() {
    // deleteQuietly returns false instead of throwing when deletion fails, so the failure only
    // prints a message and startup goes on.
    if (!FileUtils.deleteQuietly(pidFile)) {
      log("Deleting pidfile somehow failed.. I guess you still have to remove it manually then");

    }

  }
}
