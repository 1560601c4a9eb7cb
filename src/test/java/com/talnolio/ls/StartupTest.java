/*
 * Drives the server from outside, over HTTP and through its command-line tools. A stub web service
 * runs in this JVM, with its console output copied into standInOut. Startup runs in a child JVM
 * whose output goes to server.log in a temporary directory. All test methods share that one start
 * and run in name order: the a-tests check the startup jobs, the b-tests check requests before
 * activation, and c1 stops the server last. waitForLog polls the log file to keep the test in step
 * with the child.
 */
package com.talnolio.ls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.io.output.TeeOutputStream;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import com.sun.net.httpserver.HttpServer;

import webservices.WebServicesStub;

/**
 * The real start, as the README runs it: the web services' stand-in in this JVM on port 80 and
 * com.talnolio.ls.Startup in a child JVM (own working and data directory, a free port, a hosts
 * file pointing the maker's host names at 127.0.0.1). One start is shared by the ordered steps.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class StartupTest {

  /**
   * The version the stub reports; a2 expects the server's version check to log exactly this value.
   */
  private static final String STAND_IN_VERSION = "9.8.7";

  private static File dir;
  private static int port;
  private static Process server;
  private static HttpServer standIn;
  private static PrintStream originalOut;
  /**
   * Filled through the tee on System.out, so b3 can see which requests the stub printed.
   */
  private static final ByteArrayOutputStream standInOut = new ByteArrayOutputStream();

  @BeforeClass
  public static void start() throws Exception {
    dir = Files.createTempDirectory("ls-start").toFile();
    originalOut = System.out;
    // The tee keeps console output visible while copying it, and autoflush makes each print reach
    // the buffer at once.
    System.setOut(new PrintStream(new TeeOutputStream(originalOut, standInOut), true));
    // The stub gets its own directory under dir and is stopped in stop().
    standIn = WebServicesStub.start("--port", "80", "--dir", new File(dir, "ws").getPath(), "--version", STAND_IN_VERSION);
    File hosts = new File(dir, "hosts");
    // With jdk.net.hosts.file set, the child resolves only names listed in that file. The file
    // therefore holds the stub's host list plus this machine's own name mapped to 127.0.0.1.
    FileUtils.write(hosts, FileUtils.readFileToString(new File("stubs/webservices/hosts"), "UTF-8")
        + "\n127.0.0.1 " + InetAddress.getLocalHost().getHostName() + "\n", "UTF-8");
    // Port 0 lets the OS pick a free port; the socket is closed again so the child can bind that
    // port.
    try (ServerSocket socket = new ServerSocket(0)) {
      port = socket.getLocalPort();
    }
    // DEBUG for the code's loggers: the version check logs the version it stores only at DEBUG
    server = java("-Djdk.net.hosts.file=" + hosts, "-Drebel.ls.dataDir=" + new File(dir, "data"),
        "-Dlogger.com.talnolio=DEBUG", Startup.class.getName())
        .redirectOutput(new File(dir, "server.log")).start();
    // Allows up to two minutes for the child to start; waitForLog fails early if the process dies.
    waitForLog("Listening for HTTP", 120);
  }

  @AfterClass
  public static void stop() throws Exception {
    // destroyForcibly has no effect if c1 has already stopped the server. The finally block still
    // stops the stub, restores System.out and deletes dir if the wait fails.
    try {
      if (server != null) {
        server.destroyForcibly().waitFor(30, TimeUnit.SECONDS);
      }
    } finally {
      if (standIn != null) {
        standIn.stop(0);
      }
      System.setOut(originalOut);
      FileUtils.deleteQuietly(dir);
    }
  }

  /**
   * The jobs are scheduled at startup, so this waits for the last one's log line before reading
   * the whole log.
   */
  @Test
  public void a1_scheduledJobsRunFirstTimeOnEmptyDatabaseWithoutErrors() throws Exception {
    // MigrateTo211Job is the last of the jobs scheduled within the first seconds
    waitForLog("Running job MigrateTo211Job", 60);
    String log = log();
    for (String done : Arrays.asList("LicenseInvalidatorJob completed", "LeaseExpiratorJob completed",
        "LatestVersionCheckerJob completed", "Migrating old permissions set")) {
      assertTrue(done + " missing in:\n" + log, log.contains(done));
    }
    // Any logged error or exception fails the test, with the whole log as the message.
    assertFalse(log, log.contains("[error]") || log.contains("Exception"));
  }

  @Test
  public void a2_versionCheckStoresStandInVersion() throws Exception {
    // This line shows up only because the child logs that package at DEBUG.
    waitForLog("It is '" + STAND_IN_VERSION + "'", 30);
  }

  @Test
  public void b1_everyRequestRedirectsToActivationBeforeActivation() throws Exception {
    // request does not follow redirects, so the 303 and its Location header are seen as sent.
    for (String path : Arrays.asList("/", "/login")) {
      HttpURLConnection c = request("GET", path, null);
      assertEquals(path, 303, c.getResponseCode());
      assertEquals(path, "/activation", c.getHeaderField("Location"));
    }
  }

  @Test
  public void b2_offlineActivationRefused() throws Exception {
    // A code that is not a licence gets 400 with the invalid-code error. An empty body triggers
    // the required-field check instead.
    HttpURLConnection c = request("POST", "/activation/activate-offline", "code=bm90IGEgbGljZW5zZQ==");
    assertEquals(400, c.getResponseCode());
    assertTrue(body(c).contains("Invalid activation code."));
    c = request("POST", "/activation/activate-offline", "");
    assertEquals(400, c.getResponseCode());
    assertTrue(body(c).contains("This field is required"));
  }

  @Test
  public void b3_onlineActivationRefusedByStandIn() throws Exception {
    // The server calls the registration service, whose host resolves to the stub. The refusal
    // shows as a 400, and the stub's own output proves the request reached it.
    HttpURLConnection c = request("POST", "/activation",
        "firstName=Ann&lastName=Lee&email=ann%40example.com&company=Example&terms=true");
    assertEquals(400, c.getResponseCode());
    assertTrue(body(c).contains("Activation failed"));
    assertTrue(standInOut.toString("UTF-8").contains("GET /license-server/registration/v2/?"));
  }

  @Test
  public void c1_statusAndShutdownFromThisMachine() throws Exception {
    // Status and Shutdown run in child JVMs that get the same http.port through java(), so they
    // reach this server.
    assertEquals("License Server is up and running.", runTool(Status.class));
    runTool(Shutdown.class);
    // Because c1 sorts last, shutting the server down here does not disturb the other tests; exit
    // code 0 means the server stopped normally.
    assertTrue("server still running", server.waitFor(60, TimeUnit.SECONDS));
    assertEquals(0, server.exitValue());
    assertEquals("License Server is not running.", runTool(Status.class));
  }

  /**
   * Uses the same JRE and class path as the test, with http.port set. The working directory is
   * dir, and stderr is merged into stdout.
   */
  private static ProcessBuilder java(String... args) {
    List<String> command = new ArrayList<>(Arrays.asList(
        new File(System.getProperty("java.home"), "bin/java").getPath(),
        "-cp", System.getProperty("java.class.path"), "-Dhttp.port=" + port));
    command.addAll(Arrays.asList(args));
    return new ProcessBuilder(command).directory(dir).redirectErrorStream(true);
  }

  /** Runs a command-line tool in a child JVM and returns its output. */
  private static String runTool(Class<?> tool) throws Exception {
    // One output file per tool, named after its class, so a second Status run overwrites the first
    // one's output.
    File out = new File(dir, tool.getSimpleName() + ".out");
    Process p = java(tool.getName()).redirectOutput(out).start();
    try {
      // destroyForcibly runs in finally, so a hung tool does not outlive the test.
      assertTrue(tool + " did not end", p.waitFor(60, TimeUnit.SECONDS));
    } finally {
      p.destroyForcibly();
    }
    // Trimmed so the assertions compare the message without its line break.
    return FileUtils.readFileToString(out, "UTF-8").trim();
  }

  /**
   * Rereads the whole log file on each call. The pattern removes ANSI escape sequences such as
   * ESC[0;32m and ESC[0m.
   */
  private static String log() throws IOException {
    // without the colour codes of the console log
    return FileUtils.readFileToString(new File(dir, "server.log"), "UTF-8").replaceAll("\u001B\\[[;\\d]*m", "");
  }

  private static void waitForLog(String text, int seconds) throws Exception {
    // Polls every 250 ms; with seconds at 120, the deadline is now plus 120000 ms.
    for (long end = System.currentTimeMillis() + seconds * 1000L; !log().contains(text); Thread.sleep(250)) {
      // A dead child can never write the text, so its death ends the wait at once, with the log as
      // the message.
      if (!server.isAlive() || System.currentTimeMillis() > end) {
        fail("No \"" + text + "\" in the server log:\n" + log());
      }
    }
  }

  private static HttpURLConnection request(String method, String path, String form) throws IOException {
    HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + port + path).openConnection();
    c.setInstanceFollowRedirects(false);
    c.setRequestMethod(method);
    // A null form sends no body. An empty string still sends the form content type with zero
    // bytes, as b2 does.
    if (form != null) {
      c.setDoOutput(true);
      c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
      try (OutputStream out = c.getOutputStream()) {
        out.write(form.getBytes(StandardCharsets.UTF_8));
      }
    }
    return c;
  }

  private static String body(HttpURLConnection c) throws IOException {
    // getInputStream throws for error statuses, so from 400 up the error stream is read.
    try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
      return IOUtils.toString(in, StandardCharsets.UTF_8);
    }
  }
}
