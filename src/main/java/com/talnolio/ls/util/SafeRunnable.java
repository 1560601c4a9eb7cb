package com.talnolio.ls.util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utility class which wraps a runnable to swallow any unchecked exceptions
 * that it may throw instead of letting them kill its Thread or other
 * executor.
 * 
 */
public class SafeRunnable implements Runnable {
  private final Logger log;
  
  private final Runnable task;
  
  public SafeRunnable(Runnable task) {
    this.task = task;
    // The logger is named after the wrapped task's class, so errors show up under that class
    // rather than this one; a null task fails here with a NullPointerException.
    this.log = LoggerFactory.getLogger(task.getClass());
  }
  
  @Override
  public void run() {
    try {
      task.run();
    }
    catch (Throwable e) {
      log.error("Encountered a problem: {}", e.getMessage(), e);
    }
  }
  
  /**
   * Wraps your runnable instance so that any unchecked exceptions thrown
   * by it don't kill the thread/executor that is running it.
   * 
   * @param runnable The runnable to wrap
   * @return The wrapped runnable
   */
  public static SafeRunnable wrap(Runnable runnable) {
    return new SafeRunnable(runnable);
  }
}
