package controllers.forms;

import java.io.IOException;

import play.libs.F;
import play.libs.ws.WSResponse;

final class ConnectionFailureHandler implements F.Function<Throwable, WSResponse> {
  // Connection failures yield a null response; anything else is rethrown.
  @Override
  public WSResponse apply(Throwable throwable) throws Throwable {
    // The throwable itself is logged, with its stack trace.
    Ticket.log.error("Unable to connect to Examplesoft.", throwable);
    if (throwable instanceof IOException) {
      return null;
    }

    throw throwable;
  }
}
