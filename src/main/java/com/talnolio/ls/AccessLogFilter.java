/*
 * Times each request passing through the Play filter chain and, when the downstream result's
 * future completes, hands the result to AccessLogFunction to write one line to the "access"
 * logger. The one-argument apply delegates to Play's Filter trait code, which routes requests into
 * the two-argument apply.
 */
package com.talnolio.ls;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.api.mvc.EssentialAction;
import play.api.mvc.Filter;
import play.api.mvc.Filter$class;
import play.api.mvc.RequestHeader;
import play.api.mvc.Result;

import scala.Function0;
import scala.Function1;
import scala.concurrent.ExecutionContext$;
import scala.concurrent.Future;

public class AccessLogFilter implements Filter {

  final static Logger accessLogger = LoggerFactory.getLogger("access");

  @Override
  public EssentialAction apply(EssentialAction next) {
    return Filter$class.apply(this, next);
  }

  @Override
  public Future<Result> apply(Function1<RequestHeader, Future<Result>> nextFilter, RequestHeader requestHeader) {

    // Captured before the next filter is called, so the logged duration covers all downstream
    // processing.
    final long startTime = System.currentTimeMillis();

    // map runs the log function on Scala's global execution context once the result is ready, not
    // on the thread that started the request.
    return nextFilter.apply(requestHeader).map(createLogFunction(startTime, requestHeader),
                                               ExecutionContext$.MODULE$.global());
  }

  private Function1<Result, Result> createLogFunction(final long startTime, final RequestHeader requestHeader) {
    return new AccessLogFunction(this, startTime, requestHeader);
  }

  /**
   * Default for an absent Referer or User-Agent header; every AccessLogFunction shares this one
   * instance.
   */
  final static Function0<String> emptyString = new EmptyStringFunction();
}
