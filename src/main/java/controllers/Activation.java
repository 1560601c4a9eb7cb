/*
 * Drives first-time setup: the server is activated online, through a registration request to a
 * remote backend, or offline, by pasting a Base64 activation code, and then the first admin
 * account is created. The offline path decodes and verifies the code in activateWithCode, which
 * stores the activation through Activation2, records its time and sends a report. The online path
 * hands the backend response to ActivationResponseHandler. ValidActivationAction wraps the
 * activation pages and ValidAdminAction the admin pages, so each is reachable only in the matching
 * activation state. Errors are added to the bound form, and the same view is re-rendered with
 * status 400.
 */
package controllers;

import com.talnolio.licensing.verification.LicenseData;
import com.talnolio.licensing.verification.LicenseVerifier;
import com.talnolio.ls.Global;
import com.talnolio.ls.activation.Activation2;
import com.talnolio.ls.activation.ActivationData;
import com.talnolio.ls.activation.VersionCheck;
import com.talnolio.ls.dto.reporting.ActivationEvent;
import com.talnolio.ls.security.SecurityHandler;
import com.talnolio.ls.util.FormUtils;

import controllers.forms.OfflineForm;
import controllers.forms.OnlineForm;
import controllers.forms.UserForm;

import java.io.IOException;

import models.InternalStorage;
import models.LicenseServerUser;

import org.bouncycastle.util.encoders.Base64;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.data.Form;
import play.libs.F;
import play.libs.ws.WS;
import play.mvc.Result;
import play.mvc.With;

import views.html.activation.adminView;
import views.html.activation.offlineActivationView;
import views.html.activation.onlineActivationView;

public class Activation extends PrettyController {

	static final Logger logger = LoggerFactory.getLogger(Activation.class);

    private static final String jsonContentType = "application/json; charset=utf8";
    /**
     * Built once at class initialisation, so the choice between the staging host and the
     * production host, taken from Global, is fixed for the life of the class.
     */
    private static final String registrationUrl = buildRegistrationUrl();

    private static String buildRegistrationUrl() {
        String s = Global.usesTestMetricsStorage() ? "update-staging" : "update";
        return String.format("http://%s.talnolio.com/license-server/registration/v2/", s);
    }

    /**
     * Both messages contain HTML links relative to the current path and are added as form-level
     * errors under the empty key.
     */
    private static final String backendUnreachableMessage = "Cannot reach zeroturnaround.com. Please use <a href=\"./activation/offline\">offline activation</a>.";
    private static final String backendFailedMessage = "Activation failed on zeroturnaround.com backend. Try again or <a href=\"./activation/offline\">use offline activation</a>.";

	@With(Activation$ValidActivationAction.class)
    public static Result index() {
    	return ok(onlineActivationView.render(Form.form(OnlineForm.class)));
    }

	@With(Activation$ValidActivationAction.class)
	public static Result offline() {
		return ok(offlineActivationView.render(Form.form(OfflineForm.class)));
	}

	/**
	 * Makes the remote registration call while the request waits for it; the wait is capped below.
	 */
	@With(Activation$ValidActivationAction.class)
    public static Result activateOnline() {
        Form<OnlineForm> onlineForm = Form.form(OnlineForm.class).bindFromRequest();

        if(onlineForm.hasErrors()) {
            return badRequest(onlineActivationView.render(onlineForm));
        }

        OnlineForm registration = onlineForm.get();
        // The registration details and the current version travel as query parameters of a GET,
        // and the response is turned into a Result by ActivationResponseHandler, which is given
        // the bound form.
        F.Promise<Result> promise = WS.url(registrationUrl)
        		.setQueryParameter("email", registration.email)
        		.setQueryParameter("first_name", registration.getFirstName())
        		.setQueryParameter("last_name", registration.getLastName())
        		.setQueryParameter("organization", registration.getCompany())
        		.setQueryParameter("version", VersionCheck.getCurrentVersion())
                .get()
                .map(new ActivationResponseHandler(onlineForm));

        try {
            // Waits at most 20000 ms. A timeout, a connection failure or an exception raised while
            // mapping the response all land in the catch, which shows the backend-unreachable
            // message with status 400.
            return promise.get(20000L);
        } catch (Exception e) {
            logger.error("Failed to connect to ZT backend for activation");
            FormUtils.addError(onlineForm, "", backendUnreachableMessage);
            return badRequest(onlineActivationView.render(onlineForm));
        }
    }

	@With(Activation$ValidActivationAction.class)
    public static Result activateOffline() {
        Form<OfflineForm> offlineForm = Form.form(OfflineForm.class).bindFromRequest();
		if(offlineForm.hasErrors()) {
		    return badRequest(offlineActivationView.render(offlineForm));
		}
		OfflineForm offlineFormObject;
		offlineFormObject = offlineForm.get();

		String code = offlineFormObject.getCode();
		// Only CR LF pairs are removed before decoding. Because showErrors is false, any failure
		// other than an IOException is reported as an invalid code.
		offlineForm = activateWithCode(offlineForm, code.replaceAll("\\r\\n", ""), false);

	    if (offlineForm.hasErrors()) {
	        return badRequest(offlineActivationView.render(offlineForm));
	    }

	    return redirect(controllers.routes.Activation.createAdmin());
    }

	@With(Activation$ValidAdminAction.class)
    public static Result createAdmin() {
    	// Pre-fills the admin email with the one recorded at activation; the ValidAdminAction
    	// wrapper ensures activation happened before this runs.
    	ActivationData activationData = Activation2.getActivationData();
    	UserForm data = new UserForm();
    	data.setEmail(activationData.getEmail());
    	return ok(adminView.render(Form.form(UserForm.class).fill(data)));
    }

	@With(Activation$ValidAdminAction.class)
    public static Result saveAdmin() {
		Form<UserForm> userForm = Form.form(UserForm.class).bindFromRequest();

		// Rejects an email that any existing user already has; it is read from the raw field
		// value, so the check runs even when other fields failed to bind.
		if(LicenseServerUser.find.where().eq("email", userForm.field("email").value()).findCount() > 0) {
			FormUtils.addError(userForm, "", "User already exists.");
		}

		if(FormUtils.isBlank(userForm, "password")) {
			FormUtils.addError(userForm, "password", "This field is required");
		}
		if(FormUtils.isBlank(userForm, "confirmPassword")) {
			FormUtils.addError(userForm, "confirmPassword", "This field is required");
		}

		// Each check above only adds errors, so the user sees every problem at once, and nothing
		// is saved unless the form is free of errors.
		if(userForm.hasErrors()) {
			return badRequest(adminView.render(userForm));
		} else {
			UserForm fo = userForm.get();
			LicenseServerUser user = fo.toUser();

			// The token is generated before save so it is persisted with the user, and the new
			// admin's email is then stored in the session.
			user.generateToken();

			user.save();

			SecurityHandler.storeSessionEmail(session(), user.getEmail());

    		return redirect(controllers.routes.Dashboard.index());
		}
    }

    /**
     * Decodes, verifies and records an activation code. It returns the same form with any error
     * added at form level instead of throwing, so callers must check hasErrors on the result.
     * Storage, the activation time and the report run only after verify returns, so a rejected
     * code stores nothing.
     */
    static <T> Form<T> activateWithCode(Form<T> form, String licenseDataInBase64, boolean showErrors) {
        try {
            LicenseData attributes = LicenseData.fromBytes(Base64.decode(licenseDataInBase64));

            LicenseVerifier.create(attributes).verify(); // throws if the activation data is invalid

            // Attributes are read with these exact keys, including the capitalised Email and
            // Organization; a value that is not a String makes the cast throw, and the generic
            // catch reports it.
            Activation2.storeActivation((String) attributes.get("firstName"), (String) attributes.get("lastName"), (String) attributes.get("Email"), (String) attributes.get("Organization"));
            InternalStorage.updateActivationTime();

            Global.sendReport(new ActivationEvent());
        } catch (IOException e) {
            FormUtils.addError(form, "", "Unable to store activation information.");
            logger.error("Unable to store activation information.", e);
        } catch (Exception e) {
        	// showErrors selects the message: true reports the backend as unreachable, false
        	// reports an invalid code.
        	if(showErrors) {
        		FormUtils.addError(form, "", backendUnreachableMessage);
        		logger.error("Unable to activate at ZeroTurnaround.", e);
        	} else {
        		FormUtils.addError(form, "", "Invalid activation code.");
        		logger.error("Error occurred during activating with code.", e);
        	}
        }

        return form;
    }
}
