/*
 * Lets users with MANAGE_USERS_V2 manage LDAP domain settings and the mapping of LDAP groups to
 * roles. testConnection and saveDomain both bind through bindDomainForm, and both reuse the stored
 * password when an existing domain is submitted with a blank one. Group actions return the
 * rendered groups fragment of the affected domain, except updateGroup, which returns an empty 200.
 */
package controllers;

import com.talnolio.ls.CachedSettings;
import com.talnolio.ls.reporting.EventLog;
import com.talnolio.ls.security.PermissionRequired;
import com.talnolio.ls.service.LdapDirectory;
import com.talnolio.ls.util.FormUtils;

import java.util.Map;

import models.EventType;
import models.LdapDomain;
import models.LdapGroupRole;
import models.Permission;
import models.Role;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.data.DynamicForm;
import play.data.Form;
import play.mvc.Result;

import views.html.ldap.LdapConfigTemplate;
import views.html.ldap.LdapGroupsTemplate;
import views.html.ldap.LdapDomainsTemplate;

@PermissionRequired(permission = Permission.MANAGE_USERS_V2)
public class LdapController extends BaseController {

	private static final Logger log = LoggerFactory.getLogger(LdapController.class);

	public static Result index() {
		return ok(LdapDomainsTemplate.instance.renderList(LdapDomain.find.all()));
	}
	
	/**
	 * True while LDAP is enabled in settings or while any domain is stored, so saved domains stay
	 * visible after LDAP is turned off.
	 */
	public static boolean showLdap() {
		return CachedSettings.isLdapEnabled() || LdapDomain.find.findCount() > 0;
	}

	public static Result newDomain() {
		return ok(LdapConfigTemplate.instance.renderPage(Form.form(LdapDomain.class)));
	}

	public static Result edit(Long id) {
		return ok(LdapConfigTemplate.instance.renderPage(Form.form(LdapDomain.class).fill(LdapDomain.find.byId(id))));
	}

	public static Result delete(Long id) {
		LdapDomain.find.byId(id).delete();
		return redirect(routes.LdapController.index());
	}

	public static Result testConnection() {
		Form<LdapDomain> form = bindDomainForm();

		if (form.hasErrors())
			return badRequest(form.errorsAsJson());
		
		LdapDomain domain = form.get();
		// An empty password is only accepted for a saved domain. For a new one, a "required" error
		// is added when the field was sent blank, and the request is rejected with 400 in either
		// case.
		if (StringUtils.isEmpty(domain.getPassword())) {
			if (domain.id == null) {
				if ("".equals(form.data().get("password"))) {
					FormUtils.addError(form, "password", "This field is required");
				}
				return badRequest(form.errorsAsJson());
			}
			LdapDomain existingDomain = LdapDomain.find.byId(domain.id);
			domain.setPassword(existingDomain.getPassword());
		}

		// Both outcomes answer 200 with an HTML snippet, so callers tell success from failure by
		// the text, not by the status.
		if (LdapDirectory.forDomain(domain).testConnection()) {
			return ok("<span class='green bold'>Connection succeeded.</span>");
		} else {
			return ok("<span class='red bold'>Connection failed.</span>");
		}
	}

	private static Form<LdapDomain> bindDomainForm() {
		Form<LdapDomain> form = Form.form(LdapDomain.class).bindFromRequest();
		// Only a field sent as an empty string is flagged; if the key is absent no error is added
		// here.
		if ("".equals(form.data().get("defaultRole.id"))) {
			FormUtils.addError(form, "defaultRole.id", "This field is required");
		}
		return form;
	}

	public static Result saveDomain() {
		Form<LdapDomain> form = bindDomainForm();

		// The preset buttons only overwrite the connection fields and re-render the form without
		// saving; errors are discarded so a half-filled form is not shown as invalid. When both
		// keys are present, the Active Directory preset wins because it returns first.
		if (form.data().containsKey("fill-with-active-directory")) {
			form.data().put("userDN", "CN=Users");
			form.data().put("groupDN", "CN=Users");
			form.data().put("userAttribute", "(&(objectClass=user)(sAMAccountName={}))");
			form.data().put("groupAttribute", "name");
			form.data().put("memberAttribute", "(member={0})");
			form.discardErrors();
			return ok(LdapConfigTemplate.instance.renderPage(form));
		}

		if (form.data().containsKey("fill-with-openldap")) {
			form.data().put("userDN", "OU=People");
			form.data().put("groupDN", "OU=Groups");
			form.data().put("userAttribute", "(&(objectClass=posixAccount)(uid={}))");
			form.data().put("groupAttribute", "cn");
			form.data().put("memberAttribute", "(uniqueMember={0})");
			form.discardErrors();
			return ok(LdapConfigTemplate.instance.renderPage(form));
		}

		if (form.hasErrors()) {
			return badRequest(LdapConfigTemplate.instance.renderPage(form));
		}
		

		LdapDomain domain = form.get();
		// Updating an existing domain records no event; only creation is logged to EventLog and
		// the log.
		if (domain.id != null) {
			LdapDomain savedDomain = LdapDomain.find.byId(domain.id);
			// A null or empty password falls back to the stored one, as in testConnection.
			if (StringUtils.isEmpty(domain.getPassword())) {
				domain.setPassword(savedDomain.getPassword());
			}
			domain.update();
		} else {
			domain.save();
			EventLog.logEntityEvent(EventType.LDAP_DOMAIN_CREATION, getCurrentUser(), domain);
			log.info("{} was created.", domain.toString());
		}

		return redirect(routes.LdapController.index());
	}

	public static Result deleteGroup(Long id) {
		LdapGroupRole group = LdapGroupRole.find.byId(id);

		// The event is recorded against the group's owning domain before the group is deleted.
		LdapDomain domain = group.getDomain();
		EventLog.logEntityEvent(EventType.LDAP_DOMAIN_REMOVAL, getCurrentUser(), domain);
		log.info("{} was deleted.", domain.toString());

		group.delete();
		// Reloads the domain so the rendered list no longer shows the removed group.
		domain.refresh();
		return ok(LdapGroupsTemplate.instance.apply(domain, LdapDirectory.forDomain(domain)));
	}

	public static Result saveGroup() {
		DynamicForm data = Form.form().bindFromRequest();
		// domainId and role must be numeric; a missing or non-numeric value makes Long.parseLong
		// throw NumberFormatException.
		Long domainId = Long.parseLong(data.get("domainId"));
		LdapDomain domain = LdapDomain.find.byId(domainId);
		Long roleId = Long.parseLong(data.get("role"));
		Role role = Role.find.byId(roleId);
		String groupId = data.get("group");
		LdapDirectory directory = LdapDirectory.forDomain(domain);
		// The display name is looked up in the directory's group map by the submitted id, so this
		// step queries the directory.
		String groupName = directory.getUserGroups().get(groupId);

		LdapGroupRole group = new LdapGroupRole();
		group.setRole(role);
		group.setDomain(domain);
		group.setGroupId(groupId);
		group.setGroupName(groupName);
		group.save();
		return ok(LdapGroupsTemplate.instance.apply(domain, LdapDirectory.forDomain(domain)));
	}

	public static Result updateGroup(Long id) {
		// Reads the raw form body and uses the first "role" value; only the role of the mapping
		// changes.
		Map<String, String[]> data = request().body().asFormUrlEncoded();
		Long roleId = Long.parseLong(data.get("role")[0]);
		Role role = Role.find.byId(roleId);
		LdapGroupRole group = LdapGroupRole.find.byId(id);
		group.setRole(role);
		group.save();
		return ok();
	}

}
