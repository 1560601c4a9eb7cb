/*
 * Starts one application on an in-memory database for the class and requests the activation pages,
 * one of their asset links and the two activation forms through route(), checking status codes and
 * HTML fragments. Because route() yields nothing for unmatched paths, the not-found and
 * server-error pages are made by calling the Global handlers directly with a Java request
 * converted from a fake one. assertContainsAll is also imported by PagesBehindActivationTest.
 */
package views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static play.test.Helpers.GET;
import static play.test.Helpers.POST;
import static play.test.Helpers.contentAsString;
import static play.test.Helpers.fakeApplication;
import static play.test.Helpers.fakeRequest;
import static play.test.Helpers.inMemoryDatabase;
import static play.test.Helpers.route;
import static play.test.Helpers.status;

import com.talnolio.ls.Global;

import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import play.core.j.JavaHelpers$;
import play.mvc.Http;
import play.mvc.Result;
import play.test.FakeApplication;
import play.test.FakeRequest;
import play.test.Helpers;

/**
 * The pages an unactivated server shows, requested through the running application.
 */
public class PagesBeforeActivationTest {

  private static FakeApplication app;

  @BeforeClass
  public static void startApp() {
    app = fakeApplication(inMemoryDatabase());
    Helpers.start(app);
  }

  @AfterClass
  public static void stopApp() {
    Helpers.stop(app);
  }

  static void assertContainsAll(String page, String... parts) {
    for (String part : parts) {
      // The assertion message carries the whole page, so a failure shows what was actually
      // rendered.
      assertTrue("missing " + part + " in:\n" + page, page.contains(part));
    }
  }

  static int count(String page, String part) {
    // Pattern.quote makes the part literal, and limit -1 keeps trailing empty pieces, so n
    // occurrences always give n+1 pieces; "a|b|" split on "|" gives three pieces, a count of 2.
    return page.split(Pattern.quote(part), -1).length - 1;
  }

  private static Http.Request header(String method, String path) {
    // Converts a fake Scala request into the Java Http.Request that the Global handlers take.
    return JavaHelpers$.MODULE$.createJavaRequest(fakeRequest(method, path).getWrappedRequest());
  }

  @Test
  public void onlineActivationPageShowsTheRegistrationFormAndItsAssetsAnswer() {
    Result result = route(fakeRequest(GET, "/activation"));
    assertEquals(200, status(result));
    String page = contentAsString(result);
    assertContainsAll(page, "<title>Acme License Server | Activation</title>", "<h3>Activate License Server</h3>",
        "action=\"/activation\"", "name=\"firstName\"", "name=\"lastName\"", "name=\"company\"", "name=\"email\"",
        "name=\"terms\"", "I accept the license agreement", "href=\"/activation/offline\"");
    // the page names stylesheets and images that are absent: they answer 404 and the page still renders
    Matcher favicon = Pattern.compile("href=\"(/assets/[^\"]+)\"").matcher(page);
    // find() must succeed before group(1) can be read; the first /assets/ href on the page is the
    // one requested.
    assertTrue(favicon.find());
    assertEquals(404, status(route(fakeRequest(GET, favicon.group(1)))));
  }

  @Test
  public void offlineActivationPageShowsTheCodeField() {
    Result result = route(fakeRequest(GET, "/activation/offline"));
    assertEquals(200, status(result));
    assertContainsAll(contentAsString(result), "<h3>Offline Activation</h3>", "action=\"/activation/activate-offline\"",
        "<textarea", "name=\"code\"", "href=\"/activation\"");
  }

  @Test
  public void emptyActivationFormsComeBackWithTheirRequiredFieldErrors() {
    Result online = route(fakeRequest(POST, "/activation").withFormUrlEncodedBody(Collections.<String, String>emptyMap()));
    assertEquals(400, status(online));
    String page = contentAsString(online);
    assertContainsAll(page, "<h3>Activate License Server</h3>", "name=\"firstName\"");
    // Exactly four fields of the online form are required, and one of the offline form; marking
    // another field required would change these counts.
    assertEquals(page, 4, count(page, "<span class=\"help-inline\">This field is required</span>"));

    Result offline = route(fakeRequest(POST, "/activation/activate-offline").withFormUrlEncodedBody(Collections.<String, String>emptyMap()));
    assertEquals(400, status(offline));
    page = contentAsString(offline);
    assertContainsAll(page, "<h3>Offline Activation</h3>", "name=\"code\"");
    assertEquals(page, 1, count(page, "<span class=\"help-inline\">This field is required</span>"));
  }

  @Test
  public void unknownPathGetsTheNotFoundPage() {
    // Promise.get waits up to 10000 milliseconds for the handler's result.
    assertNull(route(fakeRequest(GET, "/no-such-page")));
    Result result = Global.getInstance().onHandlerNotFound(header(GET, "/no-such-page")).get(10000L);
    assertEquals(404, status(result));
    assertContainsAll(contentAsString(result), "<h1>Action not found!</h1>", "Request: GET /no-such-page");
  }

  @Test
  public void errorGetsTheServerErrorPageWithTheEscapedMessage() {
    // The exception message must come back HTML-escaped in the page, as the expected text shows.
    Result result = Global.getInstance().onError(header(GET, "/licenses"), new RuntimeException("Boom <b>&</b>")).get(10000L);
    assertEquals(500, status(result));
    assertContainsAll(contentAsString(result), "<h1>Server error occurred!</h1>", "Request: GET /licenses",
        "Error message: Boom &lt;b&gt;&amp;&lt;/b&gt;");
    // a client's lease request is left to Play's own error answer
    assertNull(Global.getInstance().onError(header(POST, "/agent/leases"), new RuntimeException("Boom")));
  }
}
