/*
 * Helpers for Play forms. addError appends a validation error to a field's list in the form's
 * error map, creating the list when the field has none, and returns the same form. isBlank and
 * isFilled test whether a field has a non-empty value.
 */
package com.talnolio.ls.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import play.data.Form;
import play.data.validation.ValidationError;

public abstract class FormUtils {
  public static Form<?> addError(Form<?> form, String field, String message) {
    Map<String, List<ValidationError>> errors = form.errors();
    if (!errors.containsKey(field)) {
      errors.put(field, new ArrayList<ValidationError>());
    }
    List<ValidationError> validationErrors = errors.get(field);
    //noinspection ConstantConditions
    validationErrors.add(new ValidationError(field, message, new ArrayList<Object>()));
    return form;
  }

  public static boolean isBlank(Form<?> form, String name) {
    // valueOr("") maps a missing value to the empty string, so absent and empty fields both count
    // as blank, while a whitespace-only value does not.
    return form.field(name).valueOr("").equals("");
  }

  public static boolean isFilled(Form<?> form, String name) {
    return !isBlank(form, name);
  }
}
