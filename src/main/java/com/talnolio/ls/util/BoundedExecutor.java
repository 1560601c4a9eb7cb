/*
 * Limits how many tasks may be waiting or running on a shared executor. Each accepted task takes
 * one semaphore permit, and ReleasingRunnable returns that permit when the task ends, whatever its
 * outcome. When no permit is free, the task is dropped with a warning instead of being queued.
 */
package com.talnolio.ls.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Semaphore;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BoundedExecutor {
  static final Logger logger = LoggerFactory.getLogger(BoundedExecutor.class);

  private final ExecutorService executor;
  private final int maxQueued;
  final Semaphore slots;

  public BoundedExecutor(ExecutorService executor, int maxQueued) {
    this.executor = executor;
    this.maxQueued = maxQueued;
    slots = new Semaphore(maxQueued);
  }

  public boolean trySubmit(Runnable task) {
    if (slots.tryAcquire()) {
      executor.submit(new ReleasingRunnable(this, task));
      return true;
    }
    logger.warn("Can't schedule {}, queue (max {}) is full", task, maxQueued);
    return false;
  }

  public boolean isIdle() {
    // Idle means every permit has come back, so no accepted task is still pending or running.
    return slots.availablePermits() == maxQueued;
  }
}
