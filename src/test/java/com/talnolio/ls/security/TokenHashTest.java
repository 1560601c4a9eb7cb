/*
 * Checks the signed e-mail that SecurityHandler keeps under the session key "email" and that
 * TokenHash signs and verifies. Each test starts its own fake application on an in-memory database
 * and stops it in a finally block. The tests cover tampering with the stored value, sign-in from a
 * "remember" cookie when the session holds no e-mail, and a token signed under one application run
 * failing to verify under a second one started afterwards.
 */
package com.talnolio.ls.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static play.test.Helpers.GET;
import static play.test.Helpers.fakeRequest;

import java.util.HashMap;

import org.junit.Test;

import play.core.j.JavaHelpers$;
import play.mvc.Http;
import play.test.FakeApplication;
import play.test.Helpers;

/**
 * The signed e-mail the session and the "remember" cookie carry (SecurityHandler, TokenHash).
 */
public class TokenHashTest {

  @Test
  public void signedSessionEmailVerifiesAndTamperedOneIsRefused() {
    FakeApplication app = Helpers.fakeApplication(Helpers.inMemoryDatabase());
    Helpers.start(app);
    try {
      Http.Session session = new Http.Session(new HashMap<String, String>());
      assertNull(SecurityHandler.getSessionEmail(session));

      SecurityHandler.storeSessionEmail(session, "ann@corp.example");
      String signed = session.get("email");
      assertEquals("ann@corp.example", SecurityHandler.getSessionEmail(session));

      // another e-mail in front of the same hash, a changed hash, no hash
      session.put("email", "eve@corp.example" + signed.substring(signed.indexOf(',')));
      assertNull(SecurityHandler.getSessionEmail(session));
      // Changes the character ten places before the end to 'b' if it is 'a' and to 'a' otherwise,
      // so the hash always changes while its length stays the same.
      int i = signed.length() - 10;
      session.put("email", signed.substring(0, i) + (signed.charAt(i) == 'a' ? 'b' : 'a') + signed.substring(i + 1));
      assertNull(SecurityHandler.getSessionEmail(session));
      // A bare e-mail with no comma, and a value with a non-hash part after the comma, are both
      // refused.
      session.put("email", "ann@corp.example");
      assertNull(SecurityHandler.getSessionEmail(session));
      session.put("email", "ann@corp.example,broken");
      assertNull(SecurityHandler.getSessionEmail(session));
      // The untouched signed string still verifies directly through TokenHash after the session
      // entry was overwritten.
      assertTrue(new TokenHash(signed).verify());
    } finally {
      Helpers.stop(app);
    }
  }

  @Test
  public void theRememberCookieSignsInARequestWithoutASessionEmail() throws Throwable {
    FakeApplication app = Helpers.fakeApplication(Helpers.inMemoryDatabase());
    Helpers.start(app);
    try {
      // The cookie holds a freshly signed e-mail, and the context built from this request starts
      // with an empty session.
      Http.Cookie remember = new Http.Cookie("remember", TokenHash.sign("ann@corp.example"), null, "/", null, false, false);
      Http.Context context = JavaHelpers$.MODULE$.createJavaContext(fakeRequest(GET, "/").withCookies(remember).getWrappedRequest());
      // A null result means the request may go on; the handler is also expected to have copied the
      // e-mail from the cookie into the session.
      assertNull(new SecurityHandler().beforeAuthCheck(context).get(10000L));
      assertEquals("ann@corp.example", SecurityHandler.getSessionEmail(context.session()));

      Http.Context without = JavaHelpers$.MODULE$.createJavaContext(fakeRequest(GET, "/").getWrappedRequest());
      // With neither a cookie nor a session e-mail, the handler answers with a 303 redirect; get
      // waits up to 10000 ms for the promise.
      assertEquals(303, Helpers.status(new SecurityHandler().beforeAuthCheck(without).get(10000L)));
    } finally {
      Helpers.stop(app);
    }
  }

  @Test
  public void tokenSignedByAnotherDeploymentIsRefused() {
    FakeApplication first = Helpers.fakeApplication(Helpers.inMemoryDatabase());
    Helpers.start(first);
    String signed;
    try {
      signed = TokenHash.sign("ann@corp.example");
    } finally {
      // The first application is stopped before the second starts, so only the signed string
      // carries over between them.
      Helpers.stop(first);
    }
    FakeApplication second = Helpers.fakeApplication(Helpers.inMemoryDatabase());
    Helpers.start(second);
    try {
      assertFalse(new TokenHash(signed).verify());
    } finally {
      Helpers.stop(second);
    }
  }
}
