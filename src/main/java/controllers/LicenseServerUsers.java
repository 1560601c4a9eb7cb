/*
 * Play controller actions for the license server's own login accounts: listing, adding, editing
 * and deleting them, plus a settings page where the signed-in user changes their password, API key
 * and expiry notifications. Each write action binds a UserForm or NotificationForm from the
 * request and adds extra field errors through FormUtils. If any error is present it re-renders the
 * same template with a 400 status; otherwise it saves the entity and redirects with a flash
 * message. Creation and deletion are also written to the EventLog and the logger, while edits are
 * not.
 */
package controllers;

import be.objectify.deadbolt.java.actions.SubjectPresent;

import com.talnolio.ls.reporting.EventLog;
import com.talnolio.ls.security.PermissionRequired;
import com.talnolio.ls.util.FormUtils;

import controllers.forms.NotificationForm;
import controllers.forms.UserForm;

import java.util.List;

import models.EventType;
import models.LicenseServerUser;
import models.Permission;
import models.Role;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.core.enhancers.PropertiesEnhancer;
import play.data.Form;
import play.mvc.Result;

import views.html.users.ApiKeyTemplate;
import views.html.users.AddUserTemplate;
import views.html.users.EditUserTemplate;
import views.html.users.UserListTemplate;
import views.html.users.SettingsTemplate;

@PermissionRequired(permission = Permission.MANAGE_USERS_V2)
@PropertiesEnhancer.GeneratedAccessor
@PropertiesEnhancer.RewrittenAccessor
public class LicenseServerUsers extends BaseController {

    private static final Logger log = LoggerFactory.getLogger(LicenseServerUsers.class);

    /**
     * Lists every stored account in one page, with no paging or filtering.
     */
    public static Result index() {
        return ok(UserListTemplate.instance.renderUsersPage(LicenseServerUser.find.all()));
    }

    public static Result create() {
        return ok(AddUserTemplate.instance.renderWithForm(Form.form(UserForm.class)));
    }

    /**
     * Creation requires a password and confirmation through explicit FormUtils checks, unlike
     * update, where both may be left blank.
     */
    public static Result save() {
        Form<UserForm> userForm = Form.form(UserForm.class).bindFromRequest();

        // The email is read from the raw bound field, so the duplicate check runs even when other
        // validation on the form has failed.
        String email = userForm.field("email").value();
        // ieq compares case-insensitively, so "Admin@x" counts as a duplicate of a stored
        // "admin@x".
        int count = LicenseServerUser.find.where().ieq("email", email).findCount();
        if (count > 0) {
            // The empty key makes this a form-level error rather than one attached to the email
            // field.
            FormUtils.addError(userForm, "", "User already exists.");
        }
        if (FormUtils.isBlank(userForm, "password")) {
            FormUtils.addError(userForm, "password", "This field is required");
        }
        if (FormUtils.isBlank(userForm, "confirmPassword")) {
            FormUtils.addError(userForm, "confirmPassword", "This field is required");
        }

        // Every check above runs before this test, so the re-rendered form shows all problems at
        // once.
        if (userForm.hasErrors()) {
            return badRequest(AddUserTemplate.instance.renderWithForm(userForm));
        } else {
            LicenseServerUser user = userForm.get().toUser();
            // The new account gets its API token here, through the same call that regenerateApiKey
            // uses.
            user.generateToken();
            // Stored emails are lower-cased after toUser, so together with the ieq check above
            // each address exists once regardless of case.
            user.setEmail(user.getEmail().toLowerCase());
            user.save();
            EventLog.logEvent(EventType.USER_CREATION, getCurrentUser(), user);
            log.info("{} was created.", user.toString());
            flash("success", "User added.");
            // Redirecting after a successful POST keeps a browser refresh from submitting the form
            // again.
            return redirect(controllers.routes.LicenseServerUsers.index());
        }
    }

    /**
     * Loads the account by id and pre-fills the edit form from it. Missing accounts and accounts
     * with an LDAP domain are sent back to the list with an error flash.
     */
    public static Result edit(Long id) {
        LicenseServerUser currentUser = LicenseServerUser.find.byId(id);
        List<LicenseServerUser> users = LicenseServerUser.find.all();
        // Scans every account and, on the one whose id matches, reassigns it and logs its role at
        // debug level.
        for (LicenseServerUser user : users) {
            if (user.id.equals(id)) {
                currentUser = user;
                log.debug(currentUser.getRole().toString());
            }
        }
        if (currentUser == null) {
            flash("error", "User not found.");
            return redirect(controllers.routes.LicenseServerUsers.index());
        } else if (currentUser.getDomain() != null) {
            flash("error", "User made from LDAP domain can't be edited.");
            return redirect(controllers.routes.LicenseServerUsers.index());
        }
        return ok(EditUserTemplate.instance.renderWithEdit(Form.form(UserForm.class).fill(new UserForm(currentUser)), currentUser));
    }

    /**
     * Changes only the password and the role of an existing account. The email and other fields
     * from the form are ignored.
     */
    public static Result update(Long id) {
        LicenseServerUser currentUser = LicenseServerUser.find.byId(id);
        if (currentUser == null) {
            flash("error", "User not found.");
            return redirect(controllers.routes.LicenseServerUsers.index());
        }
        Form<UserForm> userForm = Form.form(UserForm.class).bindFromRequest();

        // Password fields are optional on edit, but one cannot be given without the other. For
        // example, a blank password with confirmation "x" puts the error on password, while both
        // blank passes.
        if (FormUtils.isBlank(userForm, "password") && FormUtils.isFilled(userForm, "confirmPassword")) {
            FormUtils.addError(userForm, "password", "This field is required");
        } else if (FormUtils.isFilled(userForm, "password") && FormUtils.isBlank(userForm, "confirmPassword")) {
            FormUtils.addError(userForm, "confirmPassword", "This field is required");
        }

        if (userForm.hasErrors()) {
            // currentUser is passed back so the template can still show the account being edited.
            return badRequest(EditUserTemplate.instance.renderWithEdit(userForm, currentUser));
        } else {
            UserForm form = userForm.get();
            String password = form.getPassword();
            // Only a non-empty password replaces the stored one, so an edit that leaves both
            // fields blank keeps the old password.
            if (StringUtils.isNotEmpty(password)) {
                currentUser.setPassword(password);
            }
            // The role is looked up by the name submitted in the form.
            currentUser.setRole(Role.findByName(form.getRole()));
            currentUser.save();
            flash("success", "User updated.");
            return redirect(controllers.routes.LicenseServerUsers.index());
        }
    }

    public static Result delete(Long id) {
        LicenseServerUser currentUser = LicenseServerUser.find.byId(id);
        if (currentUser == null) {
            flash("error", "User not found.");
            return redirect(controllers.routes.LicenseServerUsers.index());
        }
        // An account whose email equals the request's username is the signed-in user, and removing
        // it is refused with 400 and no flash message.
        if (currentUser.getEmail().equals(request().username())) {
            // return error: cannot remove self
            return badRequest(UserListTemplate.instance.renderUsersPage(LicenseServerUser.find.all()));
        } else {
            // The event and log entry are written while the entity still exists, before delete()
            // removes it.
            EventLog.logEvent(EventType.USER_REMOVAL, getCurrentUser(), currentUser);
            log.info("{} was deleted.", currentUser.toString());
            flash("success", "User deleted.");
            currentUser.delete();
            return redirect(controllers.routes.LicenseServerUsers.index());
        }
    }

    @SubjectPresent
    public static Result settings() {
        // Both forms on the settings page are filled from the signed-in user rather than from an
        // id in the URL.
        LicenseServerUser currentUser = getCurrentUser();
        return ok(SettingsTemplate.instance.renderSettingsPage(Form.form(UserForm.class).fill(new UserForm(currentUser)),
                Form.form(NotificationForm.class).fill(new NotificationForm(currentUser)), currentUser));
    }

    /**
     * Unlike update, both password fields are mandatory here, since the only purpose of this
     * action is to set a new password.
     */
    @SubjectPresent
    public static Result changePassword() {
        LicenseServerUser currentUser = getCurrentUser();
        Form<UserForm> userForm = Form.form(UserForm.class).bindFromRequest();
        if (FormUtils.isBlank(userForm, "password")) {
            FormUtils.addError(userForm, "password", "This field is required");
        }
        if (FormUtils.isBlank(userForm, "confirmPassword")) {
            FormUtils.addError(userForm, "confirmPassword", "This field is required");
        }
        if (userForm.hasErrors()) {
            // On error the notification form is rebuilt from the stored user, so that half of the
            // settings page keeps its saved values.
            return badRequest(SettingsTemplate.instance.renderSettingsPage(userForm, Form.form(NotificationForm.class).fill(new NotificationForm(currentUser)), currentUser));
        } else {
            UserForm form = userForm.get();
            currentUser.setPassword(form.getPassword());
            currentUser.save();
            flash("success", "Password saved.");
            return redirect(controllers.routes.LicenseServerUsers.settings());
        }
    }

    @SubjectPresent
    public static Result regenerateApiKey() {
        LicenseServerUser currentUser = getCurrentUser();
        // The old token is replaced and saved at once, then the new one is rendered through
        // ApiKeyTemplate.
        currentUser.generateToken();
        currentUser.save();
        return ok(ApiKeyTemplate.instance.renderWith(currentUser));
    }

    public static Result saveExpirationNotification() {
        LicenseServerUser currentUser = getCurrentUser();

        Form<NotificationForm> notificationFill = Form.form(NotificationForm.class).bindFromRequest();
        // The user form is filled from the stored account only so that the password section of the
        // settings page can be re-rendered on error.
        Form<UserForm> userFill = Form.form(UserForm.class).fill(new UserForm(currentUser));

        if (notificationFill.hasErrors()) {
            return badRequest(SettingsTemplate.instance.renderSettingsPage(userFill, notificationFill, currentUser));
        } else {
            NotificationForm form = notificationFill.get();
            // days is parsed only when notifications are enabled; NotificationForm.validate has
            // already refused a missing or non-numeric value then.
            Integer days = form.getNeedsNotifications() ? Integer.parseInt(form.getDays()) : null;
            // null clears the setting. With notifications on and days "14", the value 14 is
            // stored; with them off, null is stored whatever days holds.
            currentUser.setDaysBeforeExpirForNotif(days);
            currentUser.save();
            return redirect(controllers.routes.LicenseServerUsers.settings());
        }
    }
}
