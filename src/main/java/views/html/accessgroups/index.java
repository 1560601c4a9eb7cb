/*
 * Renders the access groups page inside MainLayout: a create-group form, a groups table and the
 * send-token dialog. A single instance is created when the class is initialized, and the static
 * render and apply methods reach it through instance. The Template5 render casts untyped arguments
 * into renderBody. CreateGroup builds the form fields and AccessGroupRow builds the table rows,
 * while groupUrl and fieldConstructor supply link and inline-field helpers.
 */
package views.html.accessgroups;

import com.talnolio.licensing.LicenseType;
import com.talnolio.ls.SettingKeys;

import controllers.routes;

import java.util.List;
import java.util.Map;
import java.util.Set;

import models.AccessGroup;
import models.Product;

import play.core.enhancers.PropertiesEnhancer;
import play.data.Form;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template5;

import scala.Function5;
import scala.Predef$;
import scala.Tuple2;
import scala.collection.JavaConversions$;
import scala.collection.Seq$;
import scala.collection.TraversableLike;
import scala.collection.mutable.Buffer$;
import scala.reflect.ManifestFactory$;

import views.html.access.SendTokenPage;
import views.html.helper.FieldConstructor;
import views.html.helper.FieldConstructor$;
import views.html.helper.form$;
import views.html.layout.MainLayout;
import views.html.messages.ControlGroupField;

/**
 * The groups page: the create-group form, the table of existing groups and the send-token dialog
 * the rows' send buttons open. Its fragments reach format() and _display_ through instance.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class index extends BaseScalaTemplate<Html,Format<Html>> implements Template5 {

  /**
   * Set only by the private constructor, which the static block runs once at class initialization.
   * The field has no initializer that could overwrite it afterwards, so the static render methods
   * can rely on it.
   */
  public static index instance;

  static { new index(); }

  /**
   * The page title is the groups entity type, so the layout shows the "Users and Groups" heading
   * and side navigation with Groups active.
   */
  public Html renderBody(final Form<AccessGroup> form, final List<AccessGroup> existingGroups, final Boolean floating, final Boolean managed,
      final Map<Product, Set<LicenseType>> licenseTypesByProduct) {
    // The layout also receives a one-element sequence holding "tokens". The form posts to
    // routes.AccessTokens.save() with no extra attributes, and CreateGroup draws its fields. An
    // empty group list yields one "No groups found." row spanning all six columns. Otherwise
    // zipWithIndex pairs each group with its zero-based position, e.g. the third group becomes
    // (group, 2), and AccessGroupRow turns each pair into a row. A null existingGroups throws
    // NullPointerException at isEmpty().
    return (Html) _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
      format().raw("\n\n"),
      _display_(MainLayout.instance.layout(SettingKeys.GROUPS_TYPE, Predef$.MODULE$.wrapRefArray(new String[]{"tokens"}), (Html) _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
        format().raw("\n\n  "),
        format().raw("<div class=\"row\">\n    <div class=\"span12 boxed\">\n      <div class=\"boxed-header\">\n        <h3>Create Group</h3>\n      </div>\n      "),
        _display_(form$.MODULE$.apply(routes.AccessTokens.save(), Predef$.MODULE$.wrapRefArray(new Tuple2[0]), new CreateGroup(form, floating, managed, licenseTypesByProduct))),
        format().raw("\n    "),
        format().raw("</div>\n  </div>\n\n  <div class=\"row\">\n    <div class=\"span12 boxed with-table\">\n      <div class=\"boxed-header\">\n        <h3>Groups</h3>\n      </div>\n\n      <table class=\"table table-striped\">\n        <thead>\n          <tr>\n            <th>Name and URL</th>\n            <th>Products</th>\n            <th>License Type</th>\n            <th>Created</th>\n            <th>Users</th>\n            <th class=\"actions\">Actions</th>\n          </tr>\n        </thead>\n        <tbody>\n          "),
        _display_(existingGroups.isEmpty() ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
          format().raw("\n            "),
          format().raw("<tr>\n              <td colspan=\"6\" class=\"well\"><em>No groups found.</em></td>\n            </tr>\n          ")
        })), ManifestFactory$.MODULE$.classType(Html.class)) : _display_(((TraversableLike) JavaConversions$.MODULE$.asScalaBuffer((List) existingGroups).zipWithIndex(Buffer$.MODULE$.canBuildFrom()))
          .map(new AccessGroupRow(), Buffer$.MODULE$.canBuildFrom()), ManifestFactory$.MODULE$.classType(Html.class))),
        format().raw("\n        "),
        format().raw("</tbody>\n      </table>\n    </div>\n  </div>\n  "),
        _display_(SendTokenPage.instance.renderHtml()),
        format().raw("\n")
      })), ManifestFactory$.MODULE$.classType(Html.class))))
    })), ManifestFactory$.MODULE$.classType(Html.class));
  }

  /**
   * Called by the controllers with the floating flag before the managed flag.
   */
  public static Html render(final Form<AccessGroup> form, final List<AccessGroup> existingGroups, final Boolean floating, final Boolean managed,
      final Map<Product, Set<LicenseType>> licenseTypesByProduct) {
    return instance.renderBody(form, existingGroups, floating, managed, licenseTypesByProduct);
  }

  public static Html apply(final Form<AccessGroup> form, final List<AccessGroup> existingGroups, final Boolean floating, final Boolean managed,
      final Map<Product, Set<LicenseType>> licenseTypesByProduct) {
    // Gives the same result as render, offered under the apply name.
    return render(form, existingGroups, floating, managed, licenseTypesByProduct);
  }

  /**
   * URL of the users list filtered by the group and the product, e.g. ?groupId=3&product=<product name>.
   */
  public Html groupUrl(final Product product, final Long groupId) {
    // Concatenates the users route built with an empty string, then the query text, the group id
    // and the product name. The product must be non-null, since name() is called on it.
    return (Html) _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
      _display_(routes.RebelUsers.users(""), ManifestFactory$.MODULE$.classType(Html.class)),
      format().raw("?groupId="),
      _display_(groupId, ManifestFactory$.MODULE$.classType(Html.class)),
      format().raw("&product="),
      _display_(product.name())})),
      ManifestFactory$.MODULE$.classType(Html.class));
  }

  /**
   * Inline field constructor for the create form's inputs.
   */
  public FieldConstructor fieldConstructor() {
    // Builds a fresh FieldConstructor on each call from the curried ControlGroupField template.
    return FieldConstructor$.MODULE$.apply(ControlGroupField.instance.curried());
  }

  public Function5<Form<AccessGroup>, List<AccessGroup>, Boolean, Boolean, Map<Product, Set<LicenseType>>, Html> asFunction() {
    // Returns a new CreateGroupRenderer on each call.
    return new CreateGroupRenderer();
  }

  public index self() {
    return this;
  }

  @Override
  public Object render(Object form, Object existingGroups, Object floating, Object managed, Object licenseTypesByProduct) {
    // Template5 entry point: the unchecked casts throw ClassCastException for arguments of the
    // wrong type or order.
    return renderBody((Form) form, (List) existingGroups, (Boolean) floating, (Boolean) managed, (Map) licenseTypesByProduct);
  }

  private index() {
    // HtmlFormat makes format().raw and _display_ produce Html values.
    super(HtmlFormat$.MODULE$);
    instance = this;
  }
}
