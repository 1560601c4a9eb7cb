package com.talnolio.ls.jobs;

import com.talnolio.ls.dto.reporting.ReportMessage;

import javax.annotation.Nonnull;

/**
 * Sends a generic report message.
 */
public class ReportMessageJob extends EventMessenger implements Runnable {

  /**
   * Report message which is being sent.
   */
  private final ReportMessage reportMessage;

  /**
   * The message is held as given and sent unchanged on every run().
   */
  public ReportMessageJob(@Nonnull ReportMessage reportMessage) {
    this.reportMessage = reportMessage;

  }

  @Override
  public void run() {
    buildPayloadAndSend(reportMessage);
  }
}
