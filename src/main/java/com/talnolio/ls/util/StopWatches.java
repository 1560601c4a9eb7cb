/*
 * Starts an Apache Commons stopwatch with startWatch; elapsedMillis stops it and returns its
 * elapsed milliseconds, which requires the watch to still be running.
 */
package com.talnolio.ls.util;

import org.apache.commons.lang3.time.StopWatch;

public class StopWatches {

  public static StopWatch startWatch() {
    StopWatch stopWatch = new StopWatch();
    stopWatch.start();
    return stopWatch;
  }

  public static long elapsedMillis(StopWatch stopWatch) {
    stopWatch.stop();
    return stopWatch.getTime();
  }
}
