/*
 * Builds the inner markup of the add-role form: a name input and a description textarea bound to
 * the given Play form, a table with one checkbox row per permission, and Save and Cancel controls.
 * AddRoleTemplate creates one per render and passes it to the form helper, which calls apply() to
 * get the body. Every piece goes through AddRoleTemplate.instance, so that shared instance must
 * exist before apply() runs.
 */
package views.html.roles;

import models.Permission;

import play.core.enhancers.PropertiesEnhancer;
import play.core.j.PlayMagicForJava$;
import play.data.Form;
import play.twirl.api.Html;

import scala.Array$;
import scala.Predef;
import scala.Predef$;
import scala.Serializable;
import scala.Symbol;
import scala.Symbol$;
import scala.Tuple2;
import scala.collection.Seq$;
import scala.reflect.ClassTag$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction0;

import views.html.helper.inputText$;
import views.html.helper.textarea$;

@PropertiesEnhancer.RewrittenAccessor
public final class AddRoleFormBody extends AbstractFunction0<Html> implements Serializable
{
  public static final long serialVersionUID = 0L;

  /**
   * Joins raw markup and helper output into one Html in array order; raw(...) text is inserted
   * unescaped, so tags opened in one entry must be closed in a later one.
   */
  public final Html renderBody()
  {
	 return AddRoleTemplate.instance._display_(
	   Seq$.MODULE$.<Object>apply(Predef$.MODULE$.genericWrapArray(new Object[]{
AddRoleTemplate.instance.format().raw("\n        "),
AddRoleTemplate.instance.format().raw("<div class=\"row\">\n          <div class=\"span5\">\n            "),
AddRoleTemplate.instance._display_(
inputText$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(form.apply("name")),
  Predef$.MODULE$.<Tuple2<Symbol, String>>wrapRefArray(new Tuple2[] {Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("placeholder")), "Role name"), Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("required")), "required"), Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("class")), "span5")}), AddRoleTemplate.instance.fieldConstructor(), PlayMagicForJava$.MODULE$.implicitJavaLang()
)),
AddRoleTemplate.instance.format().raw("\n            "),
AddRoleTemplate.instance._display_(
textarea$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(form.apply("description")),
  Predef$.MODULE$.<Tuple2<Symbol, String>>wrapRefArray(new Tuple2[] {Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("placeholder")), "Role description"), Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("class")), "span5")}), AddRoleTemplate.instance.fieldConstructor(), PlayMagicForJava$.MODULE$.implicitJavaLang()
)),
AddRoleTemplate.instance.format().raw("\n          "),
AddRoleTemplate.instance.format().raw("</div>\n        </div>\n        <div class=\"row\">\n          <div class=\"boxed with-table span5\">\n            <div class=\"boxed-header\">\n              <h3>Permissions</h3>\n            </div>\n            <table class=\"table table-striped\">\n              <thead><tr><th></th><th></th></tr></thead>\n              "),
AddRoleTemplate.instance._display_(
((scala.collection.TraversableLike) Predef$.MODULE$.refArrayOps((Object[]) Permission.values())).map(new AddRolePermissionRow(this), Array$.MODULE$.canBuildFrom(ClassTag$.MODULE$.apply(Html.class)))
, ManifestFactory$.MODULE$.classType(Html.class)),
AddRoleTemplate.instance.format().raw("\n            "),
AddRoleTemplate.instance.format().raw("</table>\n          </div>\n        </div>\n        <div class=\"row\">\n          <div class=\"span5\">\n            <button type=\"submit\" class=\"btn btn-primary\">Save</button>\n            <a class=\"btn\" href=\""),
AddRoleTemplate.instance._display_(
controllers.routes.Permissions.index(), ManifestFactory$.MODULE$.classType(Html.class)),
AddRoleTemplate.instance.format().raw("\">Cancel</a>\n          </div>\n        </div>\n      ")}))
,  ManifestFactory$.MODULE$.classType(Html.class))
  ;
  }
  
  @Override
  public final Html apply()
  {
    return renderBody();
  }

  /**
   * Form holding the blank or submitted Role values; renderBody reads it by field name.
   */
  private final Form form;

  public AddRoleFormBody(Form form) {
    super();
    this.form = form;
  }
  
}
