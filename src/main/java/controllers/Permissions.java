/*
 * Role administration behind MANAGE_ROLES_V2: lists roles by name, creates a role with chosen
 * permissions, renames it through an AJAX call that answers in JSON, toggles single permissions
 * and deletes roles. Role fields bind straight onto the Role entity through a Play Form.
 * Permissions are read from the raw form-urlencoded body, because they arrive as repeated
 * parameters. Only creation and deletion are written to the EventLog; renames and permission
 * toggles are not.
 */
package controllers;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Map;

import models.EventType;
import models.Permission;
import models.Role;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.core.enhancers.PropertiesEnhancer;
import play.data.Form;
import play.libs.Json;
import play.mvc.Result;

import com.talnolio.ls.reporting.EventLog;
import com.talnolio.ls.security.PermissionRequired;

@PermissionRequired(permission = Permission.MANAGE_ROLES_V2)
@PropertiesEnhancer.GeneratedAccessor
@PropertiesEnhancer.RewrittenAccessor
public class Permissions extends BaseController {

    private static final Logger log = LoggerFactory.getLogger(Permissions.class);

    // List roles
    public static Result index() {
        List<Role> roles = Role.find.order("name").findList();
        return ok(views.html.roles.RoleListTemplate.instance.apply(roles));
    }

    public static Result create() {
        Form<Role> roleForm = Form.form(Role.class);
        return ok(views.html.roles.AddRoleTemplate.instance.apply(roleForm));
    }

    public static Result delete(Long id) {
        Role role = Role.find.byId(id);
        if (role == null) {
            flash("error", "Role does not exist.");
        } else {
            // The event is logged before delete(), while the role still exists.
            EventLog.logEvent(EventType.ROLE_REMOVAL, getCurrentUser(), role);
            log.info("{} was deleted.", role.toString());
            role.delete();
            flash("success", "Role removed.");
        }
        return redirect(controllers.routes.Permissions.index());
    }

    public static Result save() {
        Form<Role> filledForm = Form.form(Role.class).bindFromRequest();
        if (filledForm.hasErrors()) {
            return badRequest(views.html.roles.AddRoleTemplate.instance.apply(filledForm));
        }
        // collect selected permissions
        Map<String, String[]> formParams = request().body().asFormUrlEncoded();
        List<Permission> permissions = Lists.newArrayList();
        // With no box ticked the key is absent and the role is saved with an empty permission
        // list.
        if (formParams.containsKey("permissions")) {
            for (String perm : formParams.get("permissions")) {
                // valueOf throws IllegalArgumentException for a name that is not a Permission
                // constant, which aborts the request before anything is saved.
                permissions.add(Permission.valueOf(perm));
            }
        }
        Role role = filledForm.get();
        role.setPermissions(permissions);
        role.save();
        EventLog.logEvent(EventType.ROLE_CREATION, getCurrentUser(), role);
        log.info("{} was created.", role.toString());
        return redirect(controllers.routes.Permissions.index());
    }

    /**
     * Copies only name and description onto the stored role, leaving its permissions untouched,
     * and answers 200 with the role as JSON or 400 with the form errors as JSON. An unknown id
     * still answers with a redirect and flash rather than JSON.
     */
    public static Result ajaxUpdate(Long id) {
        Role role = Role.find.byId(id);
        if (role == null) {
            flash("error", "Role does not exist.");
            return redirect(controllers.routes.Permissions.index());
        } else {
            Form<Role> filledForm = Form.form(Role.class).bindFromRequest();
            if (filledForm.hasErrors()) {
                return badRequest(filledForm.errorsAsJson());
            } else {
                Role filledRole = filledForm.get();
                role.setName(filledRole.name);
                role.setDescription(filledRole.getDescription());
                role.save();
                return ok(Json.toJson(role));
            }
        }

    }

    /**
     * Adds or removes one permission on a role, taking "id", "permission" and "toAdd" from the
     * body, and answers an empty 200.
     */
    public static Result updatePermission() {
        Map<String, String[]> formParams = request().body().asFormUrlEncoded();

        // Only the first value of each parameter is used. A missing key fails with an exception
        // rather than a 400.
        Long id = Long.parseLong(formParams.get("id")[0]);
        Role role = Role.find.byId(id);
        if (role == null) {
            flash("error", "Role does not exist.");
            return redirect(controllers.routes.Permissions.index());
        }
        String permName = formParams.get("permission")[0];
        // parseBoolean yields true only for "true" in any case, so "TRUE" adds while "yes" or "1"
        // removes.
        Boolean toAdd = Boolean.parseBoolean(formParams.get("toAdd")[0]);

        List<Permission> permissions = role.getPermissions();
        if (toAdd) {
            // A permission the role already holds is not added again.
            if (!permissions.contains(Permission.valueOf(permName))) {
                permissions.add(Permission.valueOf(permName));
            }
        } else {
            // remove drops the first matching entry; a permission the role lacks leaves the list
            // unchanged.
            permissions.remove(Permission.valueOf(permName));
        }
        role.setPermissions(permissions);
        role.save();

        return ok();
    }
}
