/*
 * Answers client activation requests: the state query returns the fixed confirmed JSON whatever
 * the provider, and the old email link only flashes a deprecation error and renders the dashboard
 * directly.
 */
package controllers;

import com.talnolio.ls.dto.json.SimpleJsonResponse;

import play.mvc.Result;

public class ClientActivation extends BaseController {

    public static Result getState(String provider) {
        return ok(SimpleJsonResponse.getRebelClientConfirmedResponse().toJson());
    }

    public static Result activate(String email, String expires) {
        flash("error", "The email activation mechanism is deprecated, simply activate as usual.");
        return Dashboard.index();
    }
}
