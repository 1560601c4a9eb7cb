/*
 * Binds the GUI login form and checks the credentials in validate(). With no domain, or a domain
 * without an id, the email and password are checked against local users. Otherwise the domain is
 * reloaded and checked through its directory. Success and local failure are logged with the client
 * IP, and validate returns an error message or null for success.
 */
package controllers.forms;

import com.talnolio.ls.service.LdapDirectory;
import com.talnolio.ls.validation.Validatable;

import models.LdapDomain;
import models.LicenseServerUser;
import models.Role;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.data.validation.Constraints;
import play.mvc.Controller;

@SuppressWarnings("UnusedDeclaration")
public class Login implements Validatable {

  private static final Logger log = LoggerFactory.getLogger(Login.class);

  /**
   * Play's Required and Email constraints apply when the form is bound, separately from
   * validate().
   */
  @Constraints.Required
  @Constraints.Email
  private String email;
  @Constraints.Required
  private String password;
  /**
   * Bound from the form but never read by validate().
   */
  private boolean remember;
  private LdapDomain domain;

  @Override
  public String validate() {
    // A domain object with a null id counts as no domain, so the local user check runs.
    if (getDomain() == null || getDomain().id == null) {
      if (LicenseServerUser.authenticate(getEmail(), getPassword()) == null) {
        // The password is logged only as asterisks, so the log shows its length but not its text.
        log.info("GUI login failed: wrong username/password! (username='{}', password='{}', IP={})",
                 getEmail(), toAsterisks(getPassword()), Controller.request().remoteAddress());
        return "Invalid email or password";
      }
      log.info("User {} successfully logged in into License Server GUI with IP {}", getEmail(), Controller.request().remoteAddress());
    } else {
      // Reloads the domain by the submitted id, so its name and settings come from storage rather
      // than the bound form object.
      final LdapDomain domain = LdapDomain.find.byId(getDomain().getId());
      final LicenseServerUser user = LdapDirectory.forDomain(domain).authenticate(getEmail(), getPassword());
      if (user == null) {
        // An LDAP failure returns a different message from a local failure and is not logged.
        return "Authentication failed.";
      }
      log.info("User {} from LDAP domain {} successfully logged in into License Server GUI with role {} and IP {}",
               getEmail(), domain.getName(), Role.toStringShort(user.getRole()), Controller.request().remoteAddress());
    }
    return null;
  }

  /**
   * Turns, for example, "secret" into "******"; null gives "" so the failure log line can still be
   * built.
   */
  private static String toAsterisks(String password) {
    if (password == null) {
      return "";
    }
    return StringUtils.repeat("*", password.length());
  }

  public String getEmail() {
    return email;
  }

  public void setEmail(String value) {
    email = value;
  }

  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  public LdapDomain getDomain() {
    return domain;
  }

  public void setDomain(LdapDomain domain) {
    this.domain = domain;
  }

  public boolean isRemember() {
    return remember;
  }

  public void setRemember(boolean remember) {
    this.remember = remember;
  }
}
