/*
 * Token authentication action that demands the ACCESS_REST_V2 permission; the controllers in this
 * package attach it through @With.
 */
package controllers.api;

import controllers.AbstractTokenAuthentication;

import models.Permission;

public class ApiAuthentication extends AbstractTokenAuthentication {

  public ApiAuthentication() {
    super(Permission.ACCESS_REST_V2);
  }

}
