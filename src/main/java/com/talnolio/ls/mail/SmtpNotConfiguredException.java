/*
 * Unchecked exception that MailServiceFactory throws when production SMTP delivery is selected
 * without configured SMTP settings.
 */
package com.talnolio.ls.mail;

public class SmtpNotConfiguredException extends RuntimeException {

  private static final long serialVersionUID = 1L;
}
