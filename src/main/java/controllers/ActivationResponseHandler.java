/*
 * Turns the remote activation back-end's HTTP reply into a page result for the online activation
 * form held in `form`. A reply with that exact JSON content type is read as a list of revalidation
 * failures; otherwise a 200 body goes to Activation.activateWithCode, and any other status is
 * logged. Every failure adds a global error to a form and re-renders the activation view with 400,
 * while a successful activation redirects to the activation index.
 */
package controllers;

import com.fasterxml.jackson.databind.JsonNode;
import com.talnolio.ls.util.FormUtils;

import play.data.Form;
import play.libs.F;
import play.libs.ws.WSResponse;
import play.mvc.Result;
import play.mvc.Results;

import views.html.activation.onlineActivationView;

final class ActivationResponseHandler implements F.Function<WSResponse, Result> {

  final Form form;

  ActivationResponseHandler(Form form) {
    this.form = form;
  }

  @Override
  public Result apply(WSResponse response) {
    // This is an exact string match, so it is checked before the status code and wins even on a
    // 200 reply.
    if ("application/json; charset=utf8".equals(response.getHeader("Content-Type"))) {
      return handleRevalidationErrors(response);
    }

    if (response.getStatus() == 200) {
      // The response body is passed on unchanged with the flag true, and the returned form, not
      // `form`, carries any errors to render.
      Form activation = Activation.activateWithCode(form, response.getBody(), true);
      if (activation.hasErrors()) {
        return PrettyController.badRequest(onlineActivationView.render(activation));
      } else {
        return Results.redirect(routes.Activation.index());
      }
    } else {
      return handleHttpError(response);
    }
  }

  private Result handleRevalidationErrors(WSResponse response) {
    JsonNode json = response.asJson();
    // path() yields an empty node when "revalidate" is absent, so the loop logs nothing but the
    // generic error is still added.
    for (JsonNode failure : json.path("revalidate")) {
      Activation.logger.warn("ZT back-end returned error during activation: \"{}\"", failure.path("message").textValue());
    }
    FormUtils.addError(form, "", "Activation failed on zeroturnaround.com backend. " +
                                 "Try again or <a href=\"./activation/offline\">use offline activation</a>.");
    return PrettyController.badRequest(onlineActivationView.render(form));
  }

  private Result handleHttpError(WSResponse response) {
    Activation.logger.warn("ZT back-end error during activation. status: {}, body: '{}'", response.getStatus(), response.getBody());
    FormUtils.addError(form, "", "Activation failed on zeroturnaround.com backend. " +
                                 "Try again or <a href=\"./activation/offline\">use offline activation</a>.");
    return PrettyController.badRequest(onlineActivationView.render(form));
  }

}
