/*
 * Backs a user form: email is required and must be an email address, role is required, and
 * validate rejects a password that differs from its confirmation. toUser turns the form into a
 * LicenseServerUser, looking up the role by name.
 */
package controllers.forms;

import com.talnolio.ls.validation.Validatable;

import models.LicenseServerUser;
import models.Role;

import play.data.validation.Constraints;

@SuppressWarnings("UnusedDeclaration")
public class UserForm implements Validatable {

  @Constraints.Required
  @Constraints.Email
  private String email;
  public String password;
  public String confirmPassword;
  @Constraints.Required
  public String role;

  public UserForm() {}

  /**
   * Prefills from an existing user, copying the email without trimming and leaving both password
   * fields null.
   */
  public UserForm(LicenseServerUser newUser) {
    email = newUser.getEmail();
    setRole(newUser.getRole().getName());
  }

  public LicenseServerUser toUser() {
    return new LicenseServerUser(email, getPassword(), Role.findByName(getRole()));
  }

  @Override
  public String validate() {
    // The password must be set before validation because equals is called on it, while a null
    // confirmation simply counts as a mismatch.
    if (! getPassword().equals(getConfirmPassword())) {
      return "Passwords do not match.";
    }

    return null;
  }

  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email.trim();
  }

  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  public String getConfirmPassword() {
    return confirmPassword;
  }

  public void setConfirmPassword(String confirmPassword) {
    this.confirmPassword = confirmPassword;
  }

  public String getRole() {
    return role;
  }

  public void setRole(String role) {
    this.role = role;
  }
}
