/*
 * Play action that rejects the request without calling a delegate. It logs the remote address and
 * path through Global.LOG at info level and returns an already-completed 403 Forbidden result with
 * a fixed message.
 */
package com.talnolio.ls;

import play.libs.F;
import play.mvc.Action;
import play.mvc.Http;
import play.mvc.Result;
import play.mvc.Results;

class ForbiddenIpAction extends Action.Simple {

  final Global global;

  ForbiddenIpAction(Global global) {
    this.global = global;
  }

  @Override
  public F.Promise<Result> call(Http.Context ctx) {
    Http.Request req = ctx.request();
    Global.LOG.info("Forbidden GUI request from remote address " + req.remoteAddress() + " to path " + req.path());
    return F.Promise.<Result>pure(Results.forbidden("Unaccepted IP address"));
  }
}
