/*
 * Plain-text email bodies and a buy-link pattern that SmtpMailService fills with String.format, so
 * each placeholder order must match the arguments passed there.
 */
package com.talnolio.ls.mail;

public interface EmailTemplates {

  /**
   * The first %s receives the activation token and the second the administrator's email address.
   */
  public static final String ACCESS_TOKEN_TEMPLATE =
    "Hi! \n\n" +
    "Your activation Group URL is: %s . \n\n" +
    "Please activate your product using this token. Do not share this token with other users. \n\n" +
    "This email has been delivered from a send-only address. " +
    "Please do not reply to this message. " +
    "If you have any questions, please contact your License Server administrator at %s . \n\n" +
    "With regards, \n" +
    "Your Acme License Server \n\n";

  /**
   * Filled in order with product, licensee, expiry date and administrator email.
   */
  public static final String EXPIRATION_TEMPLATE =
    "Hi! \n\n" +
    "Please note that the %s for %s will expire on %s. \n\n" +
    "This email has been delivered from a send-only address. " +
    "Please do not reply to this message. " +
    "If you have any questions, please contact your License Server administrator at %s . \n\n" +
    "With regards, \n" +
    "Your Acme License Server \n\n";

  /**
   * The %s takes the lowercased pool name, and the surrounding spaces keep the link apart from the
   * text around it.
   */
  public static final String BUY_URL_TEMPLATE = " http://vendor.example/software/%s/buy ";

  /**
   * Indexed placeholders repeat the pool description from one argument, and the buy link is the
   * second argument.
   */
  public static final String ALL_SEATS_EXHAUSTED_TEMPLATE =
    "Dear License Server administrator! \n\n" +
    "Acme License Server has run out of %1$s licenses. " +
    "Any new users will not be able to acquire a %1$s license. \n" +
    "Please review your user groups or purchase additional licenses %2$s\n\n" +
    "With regards, \n" +
    "Your Acme License Server \n\n";

  /**
   * The %d needs an integer argument, and the last %s takes the buy link, which may be empty.
   */
  public static final String SEATS_EXHAUSTED_SOON_TEMPLATE =
    "Dear License Server administrator! \n\n" +
    "Acme License Server is about to run out of %s seats (%d left). \n" +
    "Please review your user groups or purchase additional licenses %s\n\n" +
    "With regards, \n" +
    "Your Acme License Server \n\n";
}
