/*
 * Carries one required code value bound from a form, with no further checks.
 */
package controllers.forms;

import play.data.validation.Constraints;

public class OfflineForm {

  @Constraints.Required
  public String code;

  public String getCode() {
    return code;
  }

  public void setCode(String value) {
    code = value;
  }
}
