package com.talnolio.ls.security;

import be.objectify.deadbolt.java.DeadboltHandler;
import be.objectify.deadbolt.java.utils.PluginUtils;

import play.core.enhancers.PropertiesEnhancer;
import play.libs.F;
import play.mvc.Action;
import play.mvc.Http;
import play.mvc.Result;

/**
 * Lets only signed-in users through, as the Deadbolt handler decides, and turns a
 * {@link CallException} thrown by the action into a flash message and a redirect to its call.
 */
@PropertiesEnhancer.GeneratedAccessor
@PropertiesEnhancer.RewrittenAccessor
public class AuthenticatedAction extends Action.Simple {

  @Override
  public F.Promise<Result> call(Http.Context ctx) throws Throwable {
    final DeadboltHandler handler = PluginUtils.getDeadboltHandler();
    if (handler.getSubject(ctx) == null) {
      return handler.onAuthFailure(ctx, null);
    }
    try {
      return delegate.call(ctx);
    } catch (CallException e) {
      ctx.flash().put("error", e.getMessage());
      return F.Promise.pure(redirect(e.getCall()));
    }
  }
}
