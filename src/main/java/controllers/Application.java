/*
 * Handles login, logout and remote shutdown. authenticate binds the Login form, optionally sets a
 * signed remember cookie and stores the user's email in the session; logout removes both. shutdown
 * stops the server only for local callers and only when a system property does not forbid it.
 */
package controllers;

import be.objectify.deadbolt.java.actions.SubjectNotPresent;
import be.objectify.deadbolt.java.actions.SubjectPresent;

import com.talnolio.ls.SettingKeys;
import com.talnolio.ls.security.SecurityHandler;
import com.talnolio.ls.security.TokenHash;
import com.talnolio.ls.util.IpAddresses;

import controllers.forms.Login;

import java.net.InetAddress;
import java.net.UnknownHostException;

import models.LicenseServerUser;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.data.Form;
import play.libs.F;
import play.mvc.Result;

import views.html.LoginPage;

public class Application extends PrettyController {

    private static final Logger logger = LoggerFactory.getLogger(Application.class);

    @SubjectPresent
    public static Result logout() {
        // The remember cookie is discarded as well as the session, or the user could be recognised
        // again on the next request.
        response().discardCookie("remember");
        session().clear();
        flash("success", "You've been logged out");
        return redirect(controllers.routes.Application.login());
    }

    @SubjectNotPresent
    public static Result login() {
        return ok(LoginPage.instance.renderPage(Form.form(Login.class)));
    }

    @SubjectNotPresent
    public static Result authenticate() {
        Form<Login> loginForm = Form.form(Login.class).bindFromRequest();

        if(loginForm.hasErrors()) {
            return badRequest(LoginPage.instance.renderPage(loginForm));
        }

        // The result is used without a null check, so once the form is valid this lookup must find
        // a user.
        LicenseServerUser user = LicenseServerUser.findByEmail(loginForm.get().getEmail());

        if(loginForm.get().isRemember()) {
            // The cookie holds the email signed by TokenHash and lives for TWO_WEEKS_SECONDS.
            response().setCookie("remember", TokenHash.sign(user.getEmail()), SettingKeys.TWO_WEEKS_SECONDS);
        }

        SecurityHandler.storeSessionEmail(session(), user.getEmail());

        return redirect(controllers.routes.Dashboard.index());
    }

    public static Result shutdown() {
        String ip = IpAddresses.firstClientIp(request().remoteAddress());
        // Shutdown is refused only when the property is exactly "true"; if it is unset, local
        // shutdown is allowed.
        if (!"true".equals(System.getProperty("rebel.ls.forbidWebShutdown"))) {
            try {
                InetAddress addr = InetAddress.getByName(ip);
                if (addr.isAnyLocalAddress() || addr.isLoopbackAddress()) {
                    logger.info("Shutdown by [" + request().remoteAddress() + "]");
                    // ExitAction runs asynchronously, so this response can still be returned
                    // before the exit happens.
                    F.Promise.promise(new ExitAction());
                    return ok("Shutdown");
                }
            } catch (UnknownHostException e) { }
            logger.error("Unauthorized shutdown from [" + request().remoteAddress() + "]");
        } else {
            logger.info("Shutdown not allowed");
        }
        return redirect(controllers.routes.Dashboard.index());
    }

}
