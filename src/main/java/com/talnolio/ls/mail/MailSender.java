/*
 * Builds a SimpleEmail from SMTP settings, then fills in the subject, recipients and body and
 * sends it.
 */
package com.talnolio.ls.mail;

import models.Setting;

import org.apache.commons.mail.EmailException;
import org.apache.commons.mail.SimpleEmail;

public interface MailSender {

  SimpleEmail createEmail(Setting.SmtpSettings smtpSettings);

  void send(SimpleEmail email, String subject, String toEmail, String body) throws EmailException;

}
