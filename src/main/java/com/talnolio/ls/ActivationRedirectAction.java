/*
 * Play action that ignores the request context and returns an already-completed promise of a
 * redirect to the Activation controller's index route.
 */
package com.talnolio.ls;

import controllers.routes;

import play.libs.F;
import play.mvc.Action;
import play.mvc.Http;
import play.mvc.Result;
import play.mvc.Results;

class ActivationRedirectAction extends Action.Simple {

  final Global global;

  ActivationRedirectAction(Global global) {
    this.global = global;
  }

  @Override
  public F.Promise<Result> call(Http.Context ctx) {
    return F.Promise.<Result>pure(Results.redirect(routes.Activation.index()));
  }

}
