/*
 * Starts one application with an in-memory database, plus an HTTP server on a free port, for the
 * whole class, then checks routing in two ways. The first asks the global object which controller
 * method a fake request is tagged with; the second routes real requests and reads their status and
 * body. routes() turns the router's documentation into concrete requests, PATHS fixes the answers
 * an unactivated server must give, and http() goes over a real socket so the not-found handler
 * produces its page. All tests share the static app, server and port, so startApp must run before
 * any of them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static play.test.Helpers.*;

import com.talnolio.ls.dto.json.JSONStatuses;

import java.io.IOException;

import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;

import models.AccessGroup;
import models.Product;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import play.api.mvc.AnyContentAsEmpty$;
import play.api.mvc.Call;
import play.api.test.FakeHeaders;
import play.libs.Json;
import play.mvc.Result;
import play.test.FakeApplication;
import play.test.TestServer;

import scala.Option;
import scala.Tuple3;
import scala.collection.JavaConversions;
import scala.collection.Seq$;
import scala.concurrent.Await;
import scala.concurrent.duration.Duration;

/**
 * The router through the running application, before activation: the paths the code names reach
 * their actions, unmatched paths reach the not-found handler, reverse routes route back.
 */
public class RoutesTest {

  private static FakeApplication app;
  private static TestServer server;
  private static int port;

  @BeforeClass
  public static void startApp() throws IOException {
    // Binding port 0 lets the operating system choose a free port; the socket is closed before the
    // server starts so the server can bind that port itself.
    try (ServerSocket free = new ServerSocket(0)) {
      port = free.getLocalPort();
    }
    app = fakeApplication(inMemoryDatabase());
    server = testServer(port, app);
    server.start();
  }

  @AfterClass
  public static void stopApp() {
    server.stop();
  }

  /** Status and body of a request to the test server; never used for /shutdown (from here it exits the JVM). */
  private static Object[] http(String verb, String path) throws IOException {
    HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + port + path).openConnection();
    c.setRequestMethod(verb);
    int status = c.getResponseCode();
    // Responses with status 400 or above carry their body on the error stream, and
    // HttpURLConnection throws if getInputStream is called for them.
    try (Scanner body = new Scanner(status < 400 ? c.getInputStream() : c.getErrorStream(), "UTF-8")) {
      // The \A delimiter makes the Scanner return the whole stream as one token; an empty body has
      // no token, which is why the empty string is used.
      return new Object[] {status, body.useDelimiter("\\A").hasNext() ? body.next() : ""};
    }
  }

  /** The documented routes as {verb, URL with 1 for each parameter, "controllers.X.m(...)"}. */
  private static List<String[]> routes() {
    List<String[]> routes = new ArrayList<>();
    for (Tuple3<String, String, String> r : JavaConversions.seqAsJavaList(Routes$.MODULE$.documentation())) {
      // Each typed path parameter is replaced by 1, so /api/groups/$id<[^/]+> becomes
      // /api/groups/1.
      String url = r._2().replaceAll("\\$\\w+<[^>]+>", "1");
      // The text between the outer parentheses of the action is split on comma-space; an action
      // with no parameters yields a single empty name, which the next line skips.
      for (String param : r._3().replaceAll(".*\\((.*)\\)", "$1").split(", ")) {
        String name = param.split(":")[0];
        // Parameters that do not appear in the path become query parameters set to 1, the first
        // with ? and the rest with &; m(id:Long, page:Int) on /x/$id<[^/]+> gives /x/1?page=1.
        url += name.isEmpty() || r._2().contains("$" + name + "<") ? "" : (url.contains("?") ? "&" : "?") + name + "=1";
      }
      routes.add(new String[] {r._1(), url, r._3()});
    }
    return routes;
  }

  /** The controller method the application routes a request to (from the handler's HandlerDef), or null. */
  private static String action(String verb, String url) {
    // onRequestReceived hands back the request tagged with its route and a handler without running
    // that handler, so the matched action can be read without side effects.
    scala.collection.immutable.Map<String, String> tags = app.getWrappedApplication().global()
        .onRequestReceived(play.api.test.FakeRequest$.MODULE$.apply(verb, url))._1().tags();
    Option<String> controller = tags.get(play.api.Routes$.MODULE$.ROUTE_CONTROLLER());
    // Joins the controller and method tags, e.g. controllers.Dashboard and index give
    // controllers.Dashboard.index; a request that matches no route has no controller tag and gives
    // null.
    return controller.isDefined() ? controller.get() + "." + tags.get(play.api.Routes$.MODULE$.ROUTE_ACTION_METHOD()).get() : null;
  }

  /** Paths the code names: verb, path, action, answer before activation (status, then Location or body). */
  private static final String[][] PATHS = {
    {GET, "/", "controllers.Dashboard.index", "303", "/activation"},
    {GET, "/login", "controllers.Application.login", "303", "/activation"},
    {GET, "/activation", "controllers.Activation.index", "200", null},
    {GET, "/activation/offline", "controllers.Activation.offline", "200", null},
    {GET, "/api/status/seats", "controllers.api.RestStatus.seats", "403", "Please specify token."},
    {POST, "/api/admin/backup-database", "controllers.api.AdminCommands.backupDatabase", "403", "Please specify token."},
    {GET, "/api/groups", "controllers.api.RestAccessTokens.list", "403", "Please specify token."},
    {GET, "/api/groups/1", "controllers.api.RestAccessTokens.getById", "403", "Please specify token."},
    {GET, "/api/rebels", "controllers.api.RestRebels.list", "403", "Please specify token."},
    {GET, "/api/rebels/status", "controllers.api.RestRebels.status", "403", "Please specify token."},
    {GET, "/api/rebels/1", "controllers.api.RestRebels.getById", "403", "Please specify token."},
    {GET, "/api/leases", "controllers.api.RestLeases.list", "403", "Please specify token."},
    {GET, "/api/leases/active", "controllers.api.RestLeases.listActive", "403", "Please specify token."},
    {GET, "/api/leases/status", "controllers.api.RestLeases.status", "403", "Please specify token."},
    {GET, "/api/leases/1", "controllers.api.RestLeases.getById", "403", "Please specify token."},
  };

  @Test
  public void evidencedPathsReachTheirActions() {
    for (String[] p : PATHS) {
      // Checks the tagged action first, then routes the same request for real; the path is the
      // assertion message, so a failure names the path.
      assertEquals(p[1], p[2], action(p[0], p[1]));
      Result r = route(fakeRequest(p[0], p[1]));
      assertEquals(p[1], Integer.parseInt(p[3]), status(r));
      if (p[4] != null) {
        // A 303 answer is compared by its Location header, any other answer by its whole body.
        assertEquals(p[1], p[4], status(r) == SEE_OTHER ? redirectLocation(r) : contentAsString(r));
      }
    }
  }

  @Test
  public void shutdownFromAnotherHostIsRefused() throws Exception {
    assertEquals("controllers.Application.shutdown", action(GET, "/shutdown"));
    // A fake request from a non-local address only: from this host the action exits the JVM.
    play.api.test.FakeRequest<AnyContentAsEmpty$> remote = new play.api.test.FakeRequest<>(GET, "/shutdown",
        new FakeHeaders(Seq$.MODULE$.empty()), AnyContentAsEmpty$.MODULE$, "192.0.2.7", "HTTP/1.1", 1L,
        scala.collection.immutable.Map$.MODULE$.<String, String>empty(), false);
    // jRoute runs the action for the hand-built Scala request, and the resulting future is awaited
    // for up to ten seconds.
    play.api.mvc.Result r = Await.result(play.api.test.Helpers$.MODULE$.jRoute(app.getWrappedApplication(), remote).get(),
        Duration.create(10, "s"));
    assertEquals(SEE_OTHER, r.header().status());
    assertEquals("/", r.header().headers().get(LOCATION).get());
  }

  @Test
  public void leaseRoutesUnderBothClientPrefixesReachTheClientCheck() {
    // Credentials that match nothing, so each action gets as far as its credential check.
    Map<String, String> credentials = new HashMap<>();
    credentials.put("token", "no-such-token");
    credentials.put("guid", "some-guid");
    Set<String> prefixes = new HashSet<>();
    for (String[] r : routes()) {
      // Every Leases action is requested except those whose names start with onReactivate.
      if (r[2].startsWith("controllers.Leases.") && !r[2].startsWith("controllers.Leases.onReactivate")) {
        // The prefix is the first path segment with both slashes: for /agent/leases, indexOf('/',
        // 1) is 6, giving /agent/.
        String prefix = r[1].substring(0, r[1].indexOf('/', 1) + 1);
        prefixes.add(prefix);
        Result res = route(fakeRequest(r[0], r[1]).withFormUrlEncodedBody(credentials));
        // Under the agent prefix the product must be named; under the other one it defaults.
        assertEquals(r[1], OK, status(res));
        // Refusals still come back with status 200; the reason is carried in the JSON statusCode
        // field.
        assertEquals(r[1], "/agent/".equals(prefix) ? JSONStatuses.STATUS_CODE_MISSING_PRODUCT : JSONStatuses.STATUS_CODE_INVALID_CREDENTIALS,
            Json.parse(contentAsString(res)).get("statusCode").asText());
      }
    }
    // Exactly two prefixes must appear: /agent/ and the lower-cased name of the first Product
    // constant.
    assertEquals(new HashSet<>(Arrays.asList("/" + Product.values()[0].name().toLowerCase() + "/", "/agent/")), prefixes);
  }

  @Test
  public void unmatchedPathsReachTheNotFoundHandler() throws IOException {
    // Goes through the real HTTP server, because route() yields no result for a path that no route
    // matches.
    Object[] missing = http(GET, "/no/such/page");
    assertEquals(NOT_FOUND, missing[0]);
    assertTrue((String) missing[1], ((String) missing[1]).contains("Action not found!"));
    // /login is routed for GET only, so a POST falls through to the not-found handler.
    assertEquals(NOT_FOUND, http(POST, "/login")[0]);
    // A group's access URL is the dashboard URL plus its token: no route, the handler serves it.
    AccessGroup group = new AccessGroup();
    // The group is saved so the handler can find its token, and the page it serves must echo that
    // token.
    group.setName("Team");
    group.generateAuthToken();
    group.save();
    Object[] access = http(GET, "/" + group.getAuthToken());
    assertEquals(OK, access[0]);
    assertTrue((String) access[1], ((String) access[1]).contains(group.getAuthToken()));
    // A route whose parameter does not bind answers a bad request.
    assertEquals(BAD_REQUEST, status(route(fakeRequest(GET, "/license-server-users/edit/abc"))));
  }

  @Test
  public void assetsAnswerNotFoundForAnAbsentFile() {
    // An absent asset answers 404 from the assets action rather than falling through, since
    // route() does give a result here.
    assertEquals(NOT_FOUND, status(route(fakeRequest(GET, "/assets/javascripts/absent.js"))));
  }

  @Test
  public void everyRouteAndItsReverseRouteReachTheirAction() throws Exception {
    for (String[] r : routes()) {
      // From controllers.api.RestLeases.getById(id:Long) this yields the action
      // controllers.api.RestLeases.getById, the controller controllers.api.RestLeases and the
      // package controllers.api.
      String action = r[2].substring(0, r[2].indexOf('('));
      String controller = action.substring(0, action.lastIndexOf('.'));
      String pkg = controller.substring(0, controller.lastIndexOf('.'));
      assertEquals(r[1], action, action(r[0], r[1]));
      // The reverse router is the static field named after the controller's simple name in that
      // package's routes class, e.g. controllers.api.routes.RestLeases.
      Object reverse = Class.forName(pkg + ".routes").getField(controller.substring(pkg.length() + 1)).get(null);
      int reversed = 0;
      for (Method m : reverse.getClass().getMethods()) {
        if (m.getName().equals(action.substring(controller.length() + 1))) {
          Object[] args = new Object[m.getParameterTypes().length];
          for (int i = 0; i < args.length; i++) {
            Class<?> type = m.getParameterTypes()[i];
            // Arguments are chosen by parameter type: 7 for long or Long, 2 for int, and the
            // string a/b for any other type.
            args[i] = type == long.class || type == Long.class ? (Object) 7L : type == int.class ? (Object) 2 : "a/b";
          }
          Call call = (Call) m.invoke(reverse, args);
          // The verb and URL of the reverse call must be tagged with the same action that produced
          // it.
          assertEquals(call.toString(), action, action(call.method(), call.url()));
          reversed++;
        }
      }
      // Exactly one reverse method may carry the action's name, so an overloaded reverse method
      // would fail this count.
      assertEquals(action, 1, reversed);
    }
  }
}
