/*
 * Lazily builds and caches one shared MailService. Outside production it yields a non-failing
 * TestMailService. In production a setting picks MailServiceImpl or SmtpMailService, and the
 * latter only once SMTP is configured. resetService clears the cache so the next getService call
 * chooses again from the current settings.
 */
package com.talnolio.ls.mail;

import models.Setting;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.Play;

public class MailServiceFactory {

  private static final Logger LOG = LoggerFactory.getLogger(MailServiceFactory.class);

  private static volatile MailService service;

  public synchronized static MailService getService() {
    if (service != null) {
      return service;
    }
    if (!Play.isProd()) {
      LOG.info("Running LS with TestMailService");
      service = new TestMailService(false);
      return service;
    }
    if (Setting.isUseZTMailService()) {
      LOG.debug("creating new ZTMailServiceImpl");
      service = new MailServiceImpl();
    } else {
      if (!Setting.isSmtpConfigured()) {
        // Throwing leaves service null, so every later call checks the settings again.
        throw new SmtpNotConfiguredException();
      }
      LOG.debug("creating new SMTPMailServiceImpl");
      service = new SmtpMailService();
    }
    return service;
  }

  public synchronized static void resetService() {
    LOG.debug("resetService");
    service = null;
  }

}
