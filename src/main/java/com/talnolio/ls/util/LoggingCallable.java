/*
 * Wraps a Callable so that any Exception or Error it throws is logged with its stack trace and
 * then rethrown unchanged. Instances are built only through wrap.
 */
package com.talnolio.ls.util;

import java.util.concurrent.Callable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LoggingCallable<V> implements Callable<V> {
  private final Logger logger;
  private final Callable<V> delegate;

  private LoggingCallable(Callable<V> callable) {
    this.delegate = callable;
    // The logger is named after the wrapped callable's runtime class, so log lines point at the
    // task rather than at this wrapper.
    this.logger = LoggerFactory.getLogger(delegate.getClass());
  }

  @Override
  public V call() throws Exception {
    try {
      return this.delegate.call();
    } catch (final Exception t) {
      logger.error("Encountered a problem: {}", t.getMessage(), t);
      throw t;
    } catch (final Error t) {
      logger.error("Encountered an error: {}", t.getMessage(), t);
      throw t;
    }
  }

  public static <V> LoggingCallable<V> wrap(Callable<V> callable) {
    return new LoggingCallable<V>(callable);
  }
}
