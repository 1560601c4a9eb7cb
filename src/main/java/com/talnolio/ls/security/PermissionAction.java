/*
 * Enforces the PermissionRequired annotation through Deadbolt. execute resolves the handler class
 * named in the annotation and loads the current subject. It passes the request to the wrapped
 * action only when one of the subject's permission values equals the name of the required enum
 * constant. Otherwise it marks the context unauthorised and returns the handler's failure result.
 * isAuthorized makes the same name comparison outside an action, using the default handler and the
 * current request context, and accepts any one of several permissions.
 */
package com.talnolio.ls.security;

import be.objectify.deadbolt.core.models.Subject;
import be.objectify.deadbolt.java.DeadboltHandler;
import be.objectify.deadbolt.java.actions.AbstractDeadboltAction;
import be.objectify.deadbolt.java.utils.PluginUtils;
import be.objectify.deadbolt.java.utils.RequestUtils;

import lombok.SneakyThrows;

import models.Permission;

import play.core.enhancers.PropertiesEnhancer;
import play.libs.F;
import play.mvc.Http;
import play.mvc.Result;

@PropertiesEnhancer.GeneratedAccessor
@PropertiesEnhancer.RewrittenAccessor
public class PermissionAction extends AbstractDeadboltAction<PermissionRequired> {

  @Override
  public F.Promise<Result> execute(Http.Context ctx) throws Throwable {
    final DeadboltHandler handler = getDeadboltHandler(null, configuration.handlerClass());
    final Subject subject = getSubject(ctx, handler);
    if (subject == null) {
      markActionAsUnauthorised(ctx);
      return onAuthFailure(handler, configuration.message(), ctx);
    }
    final Permission dataPermission = configuration.permission();
    for (final be.objectify.deadbolt.core.models.Permission permission : subject.getPermissions()) {
      // The match is an exact string comparison, so a permission value that differs from the
      // constant's name only in letter case still fails.
      if (permission.getValue().equals(dataPermission.name())) {
        markActionAsAuthorised(ctx);
        return delegate.call(ctx);
      }
    }
    markActionAsUnauthorised(ctx);
    return onAuthFailure(handler, configuration.message(), ctx);
  }

  /**
   * SneakyThrows lets checked exceptions from the subject lookup propagate without a throws
   * clause.
   */
  @SneakyThrows
  public static boolean isAuthorized(Permission[] requiredPermissions) {
    final Subject subject = RequestUtils.getSubject(PluginUtils.getDeadboltHandler(), Http.Context.current());
    if (subject == null) {
      return false;
    }
    for (final be.objectify.deadbolt.core.models.Permission permission : subject.getPermissions()) {
      for (Permission required : requiredPermissions) {
        if (permission.getValue().equals(required.name())) {
          return true;
        }
      }
    }
    return false;
  }

}
