/*
 * Runs a BoundedExecutor task, logging any Exception it throws and always releasing the owner's
 * permit afterwards, so a finished or failing task frees its slot.
 */
package com.talnolio.ls.util;

class ReleasingRunnable implements Runnable {
  final BoundedExecutor owner;
  final Runnable task;

  ReleasingRunnable(BoundedExecutor owner, Runnable task) {
    this.owner = owner;
    this.task = task;
  }

  @Override
  public void run() {
    try {
      task.run();
    } catch (Exception e) {
      BoundedExecutor.logger.error("Got exception", e);
    } finally {
      owner.slots.release();
    }
  }

}
