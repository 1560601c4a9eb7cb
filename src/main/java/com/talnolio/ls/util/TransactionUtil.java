package com.talnolio.ls.util;

import com.avaje.ebean.Ebean;
import com.avaje.ebeaninternal.api.SpiTransaction;

/**
 * Sets the batch control of the current Ebean transaction again so that it is refreshed.
 */
public abstract class TransactionUtil {

  public static void refreshBatchControl() {
    SpiTransaction transaction = (SpiTransaction) Ebean.currentTransaction();
    transaction.setBatchControl(transaction.getBatchControl());
  }

}
