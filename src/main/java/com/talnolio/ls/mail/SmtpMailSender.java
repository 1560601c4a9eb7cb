/*
 * Turns SMTP settings into a SimpleEmail and later completes and sends it. createEmail must run
 * first, and send adds the subject, recipients and body to that same object, so each message needs
 * its own email instance.
 */
package com.talnolio.ls.mail;

import java.util.Collections;

import javax.mail.internet.InternetAddress;

import models.Setting;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.mail.EmailException;
import org.apache.commons.mail.SimpleEmail;
import org.apache.commons.validator.routines.EmailValidator;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SmtpMailSender implements MailSender {
  private static final Logger LOG = LoggerFactory.getLogger(SmtpMailSender.class);

  @Override
  public SimpleEmail createEmail(Setting.SmtpSettings s) {
    final SimpleEmail email = new SimpleEmail();
    // A null SSL or TLS flag counts as off.
    boolean sslChecked = ObjectUtils.defaultIfNull(s.getSsl(), false);
    boolean tlsChecked = ObjectUtils.defaultIfNull(s.getTls(), false);
    email.setSSLOnConnect(sslChecked);
    email.setStartTLSEnabled(tlsChecked);
    if (s.getPort() != null) {
      // With SSL on connect, the port goes into the SSL port setting as a string; otherwise it
      // becomes the plain SMTP port.
      if (sslChecked) {
        email.setSslSmtpPort(s.getPort().toString());
      } else {
        email.setSmtpPort(s.getPort());
      }
    }
    if (StringUtils.isNotEmpty(s.getUser())) {
      String login = s.getUser();
      email.setAuthentication(login, s.getPassword());
    }
    email.setHostName(s.getHost());
    try {
      String from;
      final EmailValidator emailValidator = EmailValidator.getInstance();
      // A from address that fails validation, including a null one, is replaced by a fixed
      // no-reply sender, which also becomes the reply-to address.
      if (emailValidator.isValid(s.getFrom())) {
        from = s.getFrom();
      } else {
        from = "noreply@vendor.example";
      }
      email.setFrom(from);
      email.setReplyTo(Collections.singleton(new InternetAddress(from)));
    } catch (Exception e) {
      LOG.warn("Exception: \"{}\", when trying to set the e-mail fields", e.getMessage());
    }
    return email;
  }

  @Override
  public void send(SimpleEmail email, String subject, String toEmail, String body)
    throws EmailException {
    email.setSubject(subject);
    // The recipient string is split on commas and each part is trimmed, so two addresses joined by
    // ", " give two To entries.
    for (String to : toEmail.split(",")) {
      email.addTo(to.trim());
    }
    email.setContent(body, "text/plain");
    LOG.info("Sending email - subject: {} from: {} to: {}",
             email.getSubject(), email.getFromAddress(), email.getToAddresses());
    email.send();
  }
}
