/*
 * Renders one role, paired with its zero-based position in the list, as a collapsible accordion
 * group on the roles page. The heading shows the role's name and description with Edit and Remove
 * controls, plus an inline edit form built by RoleEditForm that posts to Permissions.ajaxUpdate.
 * The collapsible body lists every permission through RolePermissionCheckbox. RoleListTemplate
 * maps it over the roles zipped with their indices, and all markup goes through
 * RoleListTemplate.instance.
 */
package views.html.roles;

import models.Permission;
import models.Role;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Array$;
import scala.MatchError;
import scala.Predef;
import scala.Predef$;
import scala.Serializable;
import scala.Symbol;
import scala.Symbol$;
import scala.Tuple2;
import scala.collection.Seq$;
import scala.reflect.ClassTag$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;
import scala.runtime.BoxesRunTime;

import views.html.helper.form$;
import views.html.messages.RemoveConfirmLink;

@PropertiesEnhancer.RewrittenAccessor
public final class RoleAccordion extends AbstractFunction1<Tuple2<Role,Object>,Object> implements Serializable {

    public static final long serialVersionUID = 0L;

    /**
     * Input is a (role, index) pair; the second element must be a boxed Integer, because it is
     * read back as an int to build element ids.
     */
    public final Html renderAccordion(final Tuple2<Role,java.lang.Object> tuple)
    {
    	// A null pair cannot be taken apart, so it fails here with scala.MatchError before any
    	// markup is built.
    	if (tuple == null)
    		throw new MatchError(tuple);
    	// role.name is compared to "Administrator" exactly and case-sensitively; that role gets no
    	// Edit or Remove controls, but the rest of its group still renders.
    	final Role role = tuple._1();
    	// Example: for the third role the index is 2, which gives toggle href "#collapse2", body
    	// id "collapse2" and data-parent "#accordion2", tying each heading link to its own panel.
    	final int ack = tuple._2$mcI$sp();
    	
    	// For non-Administrator roles an Edit button appears, and Remove depends on
    	// role.getUsers().size(). With zero users it is a RemoveConfirmLink that POSTs to
    	// Permissions.delete(role.id) after a confirmation prompt. With any users it is a disabled
    	// button whose tooltip says to remove those users first. role.id is unboxed for the
    	// routes, so a role without an id cannot render. Name and description pass through
    	// _display_ and are HTML-escaped. The permission rows come from mapping
    	// RolePermissionCheckbox over Permission.values().
    	return RoleListTemplate.instance._display_(Seq$.MODULE$.<Object>apply(Predef$.MODULE$.genericWrapArray(new Object[]{
    			RoleListTemplate.instance.format().raw("\n      "),
    			RoleListTemplate.instance.format().raw("<div class=\"accordion-group\" data-id=\""),
    			RoleListTemplate.instance._display_(role.id, ManifestFactory$.MODULE$.classType(Html.class)),
    			RoleListTemplate.instance.format().raw("\">\n        <div class=\"accordion-heading\">\n          <div class=\"inline-editable\">\n            <div class=\"readonly\">\n              "),
    			RoleListTemplate.instance._display_("Administrator".equals(role.name) ? BoxedUnit.UNIT : RoleListTemplate.instance._display_(
    					Seq$.MODULE$.<Object>apply(Predef$.MODULE$.genericWrapArray(new Object[]{
                RoleListTemplate.instance.format().raw("\n                "),
                RoleListTemplate.instance.format().raw("<div class=\"pull-right\">\n                  <button type=\"button\" class=\"act act-primary edit visible\">Edit</button>\n                  "),
                RoleListTemplate.instance._display_(role.getUsers().size() == 0 ? RoleListTemplate.instance._display_(Seq$.MODULE$.<Object>apply(Predef$.MODULE$.genericWrapArray(new Object[]{
                RoleListTemplate.instance.format().raw("\n                    "),
                RoleListTemplate.instance._display_(RemoveConfirmLink.instance.renderLink(controllers.routes.Permissions.delete(scala.Predef.Long2long(role.id)).toString(),
                		"Are you sure you want to delete this role?", Symbol$.MODULE$.apply("POST"),
                        RoleListTemplate.instance._display_(Seq$.MODULE$.<Object>apply(Predef$.MODULE$.genericWrapArray(new Object[]{
                        RoleListTemplate.instance.format().raw("class=\"act act-primary\"")})),
                        	ManifestFactory$.MODULE$.classType(Html.class)),
                        	RoleListTemplate.instance._display_(Seq$.MODULE$.<Object>apply(
                        			Predef$.MODULE$.genericWrapArray(new Object[] {
                    RoleListTemplate.instance.format().raw("Remove")
                    		})),
                    		ManifestFactory$.MODULE$.classType(Html.class))
                )),
                RoleListTemplate.instance.format().raw("\n                  ")})), ManifestFactory$.MODULE$.classType(Html.class)) : 
                	RoleListTemplate.instance._display_(Seq$.MODULE$.<Object>apply(Predef$.MODULE$.genericWrapArray(new Object[]{
                		RoleListTemplate.instance.format().raw("\n                    "),
                        RoleListTemplate.instance.format().raw("<button type=\"button\" class=\"act act-primary visible disabled\" \n"),
                        RoleListTemplate.instance.format().raw("                      rel=\"tooltip\" data-placement=\"bottom\" data-original-title=\"To remove this role first remove users with this role\">Remove</button>\n"),
                        RoleListTemplate.instance.format().raw("                  ")
                		})),
                    ManifestFactory$.MODULE$.classType(Html.class))),
                RoleListTemplate.instance.format().raw("\n                "),
                RoleListTemplate.instance.format().raw("</div>\n              ")})),
              ManifestFactory$.MODULE$.classType(Html.class))
            , ManifestFactory$.MODULE$.classType(Html.class)),
            RoleListTemplate.instance.format().raw("\n              \n              "),
            RoleListTemplate.instance.format().raw("<a class=\"accordion-toggle collapsed\" data-toggle=\"collapse\" data-parent=\"#accordion"),
            RoleListTemplate.instance._display_(BoxesRunTime.boxToInteger(ack)),
            RoleListTemplate.instance.format().raw("\" href=\"#collapse"),
            RoleListTemplate.instance._display_(BoxesRunTime.boxToInteger(ack)),
            RoleListTemplate.instance.format().raw("\">\n                <i class=\"icon-caret-down x-big pull-left\"></i>\n                <i class=\"icon-caret-right x-big pull-left collapsed\"></i>\n                <h4 data-role=\"name\">"),
            RoleListTemplate.instance._display_(role.name),
            RoleListTemplate.instance.format().raw("</h4>\n              </a>\n              <p class=\"description\" data-role=\"description\" style=\"margin:0 0 0 15px; padding-top:5px;\">"),
            RoleListTemplate.instance._display_(role.getDescription()),
            RoleListTemplate.instance.format().raw("</p>\n            </div>\n            \n            "),
            RoleListTemplate.instance._display_(form$.MODULE$.apply(controllers.routes.Permissions.ajaxUpdate(scala.Predef.Long2long(role.id)),
                Predef$.MODULE$.<Tuple2<Symbol, String>>wrapRefArray(new Tuple2[] {Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("class")), "flat")}),
                	new RoleEditForm(this, role)
                )),
            RoleListTemplate.instance.format().raw("\n          "),
            RoleListTemplate.instance.format().raw("</div>\n        </div>\n        <div id=\"collapse"),
            RoleListTemplate.instance._display_(BoxesRunTime.boxToInteger(ack)),
            RoleListTemplate.instance.format().raw("\" class=\"accordion-body collapse\">\n          <div class=\"accordion-inner\">\n            \n            <div class=\"row\">\n              <div class=\"boxed with-table span5\">\n                <div class=\"boxed-header\">\n                  <h3>Permissions</h3>\n                </div>\n                <table class=\"table table-striped\">\n                  <thead><tr><th></th><th></th></tr></thead>\n                  "),
            RoleListTemplate.instance._display_(((scala.collection.TraversableLike) Predef$.MODULE$.refArrayOps((Object[]) Permission.values())).map(new RolePermissionCheckbox(this, role), Array$.MODULE$.canBuildFrom(ClassTag$.MODULE$.apply(Html.class)))
              , ManifestFactory$.MODULE$.classType(Html.class)),
            RoleListTemplate.instance.format().raw("\n                "),
            RoleListTemplate.instance.format().raw("</table>\n              </div>\n            </div>\n          </div>\n        </div>\n      </div>\n    ")}))
      , ManifestFactory$.MODULE$.classType(Html.class));
    }
    
    /**
     * Function entry point used by the buffer map; returns the Html typed as Object to match the
     * declared result.
     */
    @Override
    public final Object apply(final Tuple2<Role,java.lang.Object> tuple) {
        return renderAccordion(tuple);
    }

}
