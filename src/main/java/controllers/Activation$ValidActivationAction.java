/*
 * Guards the activation pages. A licensed server is sent to the dashboard, and an activated but
 * unlicensed one is sent to admin creation. Only a server that is neither reaches the wrapped
 * action.
 */
package controllers;

import play.libs.F;
import play.mvc.Action;
import play.mvc.Http;
import play.mvc.Result;

public class Activation$ValidActivationAction extends Action.Simple {
    @Override
    public F.Promise<Result> call(Http.Context ctx) throws Throwable {

        if(com.talnolio.ls.activation.Activation2.isLicensed()) {
            return F.Promise.pure(redirect(controllers.routes.Dashboard.index()));
        }
        // Checked after the license test, so a licensed server goes to the dashboard even when it
        // is also activated.
        if(com.talnolio.ls.activation.Activation2.isActivated()) {
            return F.Promise.pure(redirect(controllers.routes.Activation.createAdmin()));
        }

        return delegate.call(ctx);
    }
}
