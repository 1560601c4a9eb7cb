/*
 * Wraps createSeatsTotalRows for a fixed window so Ebean.execute can run it as one transaction. It
 * holds the service and the window bounds and passes them on unchanged.
 */
package com.talnolio.ls.service;

import com.avaje.ebean.TxRunnable;

import java.util.Calendar;

/** Creates the seats total rows inside an Ebean transaction. */
class SeatsTotalRowsTask implements TxRunnable {

  final TotalRowsCreatorService service;
  final Calendar fromTime;
  final Calendar untilTime;

  SeatsTotalRowsTask(TotalRowsCreatorService totalRowsCreatorService, Calendar fromTime, Calendar untilTime) {
    this.service = totalRowsCreatorService;
    this.fromTime = fromTime;
    this.untilTime = untilTime;
  }

  @Override
  public void run() {
    service.createSeatsTotalRows(fromTime, untilTime);
  }
}
