/*
 * Command-line tool that resets a user's password in the License Server database. It starts the
 * Play application, asks on the console for an existing user's email, reads a new password without
 * echo and stores a BCrypt hash of it. Each prompt returns null when input ends, and a null ends
 * the run early. Play is stopped in main's finally block whether the run succeeds or fails.
 */
package com.talnolio.ls.service;

import com.avaje.ebean.Ebean;
import com.avaje.ebean.SqlRow;
import com.talnolio.ls.LicenseServerMarker;

import java.io.Console;
import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.annotation.Nullable;

import org.mindrot.jbcrypt.BCrypt;

import play.api.Play;

public class PasswordResetter implements LicenseServerMarker {
  /**
   * Needed for readLine and readPassword; the constructor exits the process when no console is
   * available.
   */
  private final Console console;

  public static void main(String[] args) throws IOException {

    // Any argument prints the usage text and exits with status 1, since all input is asked
    // interactively.
    if (args.length != 0) {
      printBlankLine();
      printLine("Usage: reset-password.[sh|cmd]");
      printLine("Without any arguments - all info will be asked interactively.");
      printBlankLine();
      System.exit(1);
    }

    printLine("Running password resetter in " + new File(".").getAbsoluteFile().getCanonicalPath());

    try {
      new PasswordResetter().run();
    } finally {
      // Stops the application even when run throws.
      Play.stop();
    }
  }

  private PasswordResetter() {
    Console _console = System.console();
    if (_console == null) {
      printLine("Console not found available via call to System.console(). Are you executing in real console environment?");
      System.exit(1);
    }
    console = _console;
  }

  private void run() {
    // Started before getDatabaseUrl, which reads from Play.current().
    PlayAppStarter.start();

    printBlankLine();
    printLine("Using database URL '" + getDatabaseUrl() + "'");
    printBlankLine();

    String email = promptForEmail();
    if (email == null) {
      return;
    }

    printBlankLine();
    printLine("Email found, insert new password:");
    String password = promptForPassword();
    if (password == null) {
      return;
    }

    resetPassword(email, password);
  }

  private String getDatabaseUrl() {
    return PlayAppStarter.getDatabasePath(Play.current());
  }

  @Nullable
  private String promptForEmail() {
    try {
      // Any exception while querying turns into a hint message and null, which ends the run.
      return promptUntilKnownEmail();
    } catch (Exception e) {
      printLine("Problem reading database - make sure you've started up the License Server at least once");
      return null;
    }
  }

  @Nullable
  private String promptUntilKnownEmail() {
    while(true) {
      printBlankLine();
      printLine("Insert user email address or \"list\" for a list of users");
      String email = console.readLine();

      // "list" is checked first, so an account whose email is exactly "list" cannot be chosen.
      if ("list".equals(email)) {
        listUserEmails();
      } else if (email == null) {
        return null;
      } else {
        if (userExists(email)) {
          return email;
        }

        printBlankLine();
        printLine("No user with email '" + email + "' found from database!");
        printBlankLine();
      }
    }
  }

  @Nullable
  private String promptForPassword() {
    while(true) {
      // Keeps asking until the password is not empty; a null, meaning end of input, cancels the
      // reset.
      char[] password = console.readPassword();
      if (password == null) {
        return null;
      } else if (password.length != 0) {
        return new String(password);
      }

      printLine("Password cannot be empty, insert new password:");
    }
  }

  private void listUserEmails() {
    String sql = "SELECT email FROM license_server_user";
    List<SqlRow> users = Ebean.createSqlQuery(sql)
      .findList();
    printBlankLine();
    printLine("List of user emails in the system:");
    for (SqlRow emailRow : users) {
      printLine(emailRow.getString("email"));
    }
  }

  private boolean userExists(String email) {
    String sql =
      "SELECT count(*) AS c FROM license_server_user WHERE email=:email";

    SqlRow searchResult = Ebean.createSqlQuery(sql)
      .setParameter("email", email)
      .findUnique();

    // count(*) always returns one row, so findUnique has a result; any count other than zero means
    // the email exists.
    int rowCount = searchResult.getInteger("c");
    return rowCount != 0;
  }

  private void resetPassword(String email, String password) {
    printLine("Going to reset password ..");
    // gensalt makes a fresh random salt that is stored inside the hash, so the same password gives
    // a different stored value each time.
    String encryptedPassword = BCrypt.hashpw(password, BCrypt.gensalt());
    String sql = "UPDATE license_server_user SET password=:password WHERE email=:email ";
    int result = Ebean.createSqlUpdate(sql)
      .setParameter("password", encryptedPassword)
      .setParameter("email", email)
      .execute();

    // Exactly one updated row means success; any other count, such as 2 when emails are
    // duplicated, is reported as a problem.
    if (result == 1) {
      printBlankLine();
      printLine("Password was successfully updated!");
    } else {
      printLine("Seems like there was something wrong.. number of rows updated = " + result);
    }
  }

  private static void printBlankLine() {
    System.out.println();
  }

  private static void printLine(Object message) {
    System.out.println(message);
  }
}
