/*
 * Scala function applied to a finished Result. It writes one access-log line with the remote
 * address, start time, request line, status, Referer, User-Agent and elapsed milliseconds, then
 * returns the result.
 */
package com.talnolio.ls;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import play.api.mvc.RequestHeader;
import play.api.mvc.Result;

import scala.Tuple2;
import scala.collection.immutable.List$;
import scala.runtime.AbstractFunction1;

class AccessLogFunction extends AbstractFunction1<Result, Result> {
  final AccessLogFilter filter;
  final long startTime;
  final RequestHeader header;
  
  AccessLogFunction(AccessLogFilter filter, final long startTime, final RequestHeader header){
    this.filter=filter;
    this.startTime=startTime;
    this.header=header;
  }
  
  public Result logResponse(Result result) {
    long stopTime = System.currentTimeMillis();
    // Elapsed wall-clock milliseconds since the filter's start; e.g. a start of 1000 and a stop of
    // 1146 give 146.
    long time = stopTime - startTime;
    // Logged at debug level, so nothing is written unless the access logger has debug enabled; a
    // missing Referer or User-Agent prints as "".
    AccessLogFilter.accessLogger.debug("{} - - [{}] \"{} {} {}\" {} - \"{}\" \"{}\" {}", header.remoteAddress(), formatTimestamp(startTime), header.method(), header.uri(), header.version(),
                      result.header().status(), header.headers().get("Referer").getOrElse(AccessLogFilter.emptyString), header.headers().get("User-Agent").getOrElse(AccessLogFilter.emptyString), time);
    // An empty header list is passed, so no headers are added to the response.
    return result.withHeaders(List$.MODULE$.<Tuple2<String, String>>empty());
  }
  
  private String formatTimestamp(long timestamp){
    // A new formatter is built on each call and pinned to UTC, so Z always prints +0000; e.g. a
    // timestamp of 0 formats as 01/Jan/1970:00:00:00 +0000. Locale.US keeps month names in
    // English.
    TimeZone tz = TimeZone.getTimeZone("UTC");
    // "HH" is the 24-hour clock, so 13:00 and 01:00 print differently.
    SimpleDateFormat sdf = new SimpleDateFormat("dd/MMM/yyyy:HH:mm:ss Z", Locale.US);
    sdf.setTimeZone(tz);
    Date timestampAsDate = new Date(timestamp);
    return sdf.format(timestampAsDate);
  }

  @Override
  public Result apply(Result v1) {
    return logResponse(v1);
  }
  
}
