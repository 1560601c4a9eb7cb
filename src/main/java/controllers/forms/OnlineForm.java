/*
 * Collects the online registration details: name, email, company and acceptance of the terms. Play
 * constraints require the text fields and check the email format. validate() adds one rule, that
 * the terms must be accepted.
 */
package controllers.forms;

import com.talnolio.ls.validation.Validatable;

import play.data.validation.Constraints;

@SuppressWarnings("UnusedDeclaration")
public class OnlineForm implements Validatable {

  @Constraints.Required
  public String firstName;
  @Constraints.Required
  public String lastName;
  @Constraints.Required
  @Constraints.Email
  public String email;
  @Constraints.Required
  public String company;
  public boolean terms;

  @Override
  public String validate() {
    // terms defaults to false, so a form that never sets it fails with this message.
    return getTerms() ? null : "Please accept the license agreement.";
  }

  public void setEmail(String value) {
    email = value.trim();
  }

  public String getEmail() {
    return email;
  }

  public String getFirstName() {
    return firstName;
  }

  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  public String getLastName() {
    return lastName;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  public String getCompany() {
    return company;
  }

  public void setCompany(String company) {
    this.company = company;
  }

  public boolean getTerms() {
    return terms;
  }

  public void setTerms(boolean terms) {
    this.terms = terms;
  }
}
