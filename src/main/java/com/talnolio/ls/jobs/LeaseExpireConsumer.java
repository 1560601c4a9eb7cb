/*
 * Callback for findEach that expires each streamed lease and increments the shared counter, which
 * the caller reads once iteration has finished.
 */
package com.talnolio.ls.jobs;

import com.avaje.ebean.QueryEachConsumer;

import java.util.concurrent.atomic.AtomicInteger;

import models.Lease;

class LeaseExpireConsumer implements QueryEachConsumer<Lease> {

  final LeaseExpiratorJob job;
  final AtomicInteger count;

  LeaseExpireConsumer(LeaseExpiratorJob job, AtomicInteger count) {
    this.job = job;
    this.count = count;
  }

  public void expire(Lease lease) {
    lease.expire();
    count.incrementAndGet();
  }

  @Override
  public void accept(Lease bean) {
    expire(bean);
  }
}
