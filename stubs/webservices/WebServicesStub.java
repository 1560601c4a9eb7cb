/*
 * Stand-in (not the real service): a local stand-in for the maker's web services, used for trying the
 * server and for tests. It answers on 127.0.0.1 the paths the code calls on the maker's hosts; the host
 * names reach it through stubs/webservices/hosts, given to the server's JVM with
 * -Djdk.net.hosts.file=stubs/webservices/hosts.
 *
 *   GET  /license-server/registration/v2/             always refused (403), so online activation fails
 *   POST /license-server/tickets                      multipart; the part "attachment" is stored in <dir>
 *   GET  /license-server/license-server-stable-version.txt   answers <version>
 *   POST /license-server/statistics, /license-server/mail    each body appended as one line to
 *                                                     <dir>/statistics.log or <dir>/mail.log
 *   GET  /license-server/mail                         200 (connection check)
 *
 * Run:  java stubs/webservices/WebServicesStub.java [--port 80] [--dir <folder>] [--version <x.y.z>]
 * Defaults: port 80 (the port of the code's URLs), dir ./webservices-data, version 0.0.0.
 * Each request is logged to stdout in one line.
 */
package webservices;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.Charset;
import java.util.Date;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WebServicesStub implements HttpHandler {

  private static final Charset UTF8 = Charset.forName("UTF-8");
  private static final Charset LATIN1 = Charset.forName("ISO-8859-1"); // one char per byte

  private final File dir;
  private final String version;
  private final AtomicInteger tickets = new AtomicInteger();

  WebServicesStub(File dir, String version) {
    this.dir = dir;
    this.version = version;
  }

  public static void main(String[] args) throws IOException {
    start(args);
  }

  /** Starts the stand-in with main's arguments; the returned server stops with stop(0). */
  public static HttpServer start(String... args) throws IOException {
    int port = 80;
    String dir = "webservices-data";
    String version = "0.0.0";
    for (int i = 0; i + 1 < args.length; i += 2) {
      if ("--port".equals(args[i])) port = Integer.parseInt(args[i + 1]);
      else if ("--dir".equals(args[i])) dir = args[i + 1];
      else if ("--version".equals(args[i])) version = args[i + 1];
      else throw new IllegalArgumentException("Unknown argument: " + args[i]);
    }
    File folder = new File(dir);
    if (!folder.isDirectory() && !folder.mkdirs()) throw new IOException("Cannot create " + folder);
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    server.createContext("/", new WebServicesStub(folder, version));
    server.setExecutor(Executors.newCachedThreadPool());
    server.start();
    System.out.println("Web services stand-in on 127.0.0.1:" + port + ", dir " + folder.getAbsolutePath()
        + ", version " + version);
    return server;
  }

  @Override
  public void handle(HttpExchange ex) throws IOException {
    String method = ex.getRequestMethod();
    String path = ex.getRequestURI().getPath();
    byte[] body = readAll(ex.getRequestBody());
    int status;
    String answer;
    if (path.equals("/license-server/registration/v2/")) {
      status = 403;
      answer = "Registration refused by the local stand-in.";
    } else if (path.equals("/license-server/license-server-stable-version.txt") && method.equals("GET")) {
      status = 200;
      answer = version + "\n";
    } else if (path.equals("/license-server/tickets") && method.equals("POST")) {
      byte[] attachment = attachment(ex.getRequestHeaders().getFirst("Content-Type"), body);
      if (attachment == null) {
        status = 400;
        answer = "No part named attachment.";
      } else {
        File file = new File(dir, "ticket-" + System.currentTimeMillis() + "-" + tickets.incrementAndGet() + ".zip");
        FileOutputStream out = new FileOutputStream(file);
        try {
          out.write(attachment);
        } finally {
          out.close();
        }
        status = 200;
        answer = "Stored " + file.getName();
      }
    } else if ((path.equals("/license-server/statistics") || path.equals("/license-server/mail"))
        && method.equals("POST")) {
      String line = new String(body, UTF8).replaceAll("[\r\n]+", " ") + "\n";
      File log = new File(dir, path.substring(path.lastIndexOf('/') + 1) + ".log");
      synchronized (this) {
        FileOutputStream out = new FileOutputStream(log, true);
        try {
          out.write(line.getBytes(UTF8));
        } finally {
          out.close();
        }
      }
      status = 200;
      answer = "OK";
    } else if (path.equals("/license-server/mail") && method.equals("GET")) {
      status = 200;
      answer = "OK";
    } else {
      status = 404;
      answer = "Not served by the local stand-in.";
    }
    byte[] bytes = answer.getBytes(UTF8);
    ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
    ex.sendResponseHeaders(status, bytes.length);
    OutputStream os = ex.getResponseBody();
    os.write(bytes);
    os.close();
    System.out.println(new Date() + " " + method + " " + ex.getRequestURI() + " (" + body.length + " bytes) -> "
        + status + " " + answer.trim());
  }

  /** The bytes of the multipart part named "attachment", or null. */
  static byte[] attachment(String contentType, byte[] body) {
    Matcher m = Pattern.compile("boundary=(?:\"([^\"]+)\"|([^;\\s]+))").matcher(contentType == null ? "" : contentType);
    if (!m.find()) return null;
    String delimiter = "--" + (m.group(1) != null ? m.group(1) : m.group(2));
    String text = new String(body, LATIN1);
    int start = text.indexOf(delimiter);
    while (start >= 0) {
      int partStart = start + delimiter.length();
      if (text.startsWith("--", partStart)) return null; // closing delimiter
      int headersEnd = text.indexOf("\r\n\r\n", partStart);
      int next = text.indexOf("\r\n" + delimiter, partStart);
      if (headersEnd < 0 || next < 0) return null;
      String headers = text.substring(partStart, headersEnd);
      if (Pattern.compile("(?i)content-disposition:[^\r\n]*;\\s*name=\"?attachment\"?(;|\\s|$)").matcher(headers).find()) {
        return text.substring(headersEnd + 4, next).getBytes(LATIN1);
      }
      start = next + 2;
    }
    return null;
  }

  static byte[] readAll(InputStream in) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buffer = new byte[8192];
    for (int n; (n = in.read(buffer)) > 0; ) {
      out.write(buffer, 0, n);
    }
    in.close();
    return out.toByteArray();
  }
}
