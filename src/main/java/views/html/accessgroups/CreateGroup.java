/*
 * Builds the HTML body of the create-access-group form from a Play Form, two Boolean flags and a
 * map from each product to its set of license types. render() joins fixed markup fragments and
 * Play helper output through index.instance._display_. It turns each product key into a row by
 * delegating to ProductEntry, which in turn uses TokenNumberInput and the small class-name
 * functions. Those helpers read this object's public form and licenseTypesByProduct fields through
 * their outer references, so this object is the shared state for one rendering. All fields are
 * final, and apply() simply calls render().
 */
package views.html.accessgroups;

import java.util.Map;

import play.core.enhancers.PropertiesEnhancer;
import play.core.j.PlayMagicForJava$;
import play.data.Form;
import play.twirl.api.Html;

import scala.Predef;
import scala.Predef$;
import scala.Serializable;
import scala.Symbol$;
import scala.Tuple2;
import scala.collection.Iterable$;
import scala.collection.JavaConversions$;
import scala.collection.MapLike;
import scala.collection.Seq$;
import scala.collection.TraversableLike;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction0;
import scala.runtime.BoxedUnit;
import scala.runtime.BoxesRunTime;

import views.html.messages.FormGlobalErrorsTemplate;
import views.html.helper.inputText$;

/**
 * Holds the inputs for one rendering. The two flags choose the licenseType control. Managed true
 * and floating false gives a hidden licenseType of 1. Floating true and managed false gives a
 * hidden licenseType of 0. Both true, or both false, gives a required select that offers managed
 * (1) and floating (0), so the user picks.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class CreateGroup extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;
    /**
     * Public so that ProductEntry and TokenNumberInput can read it through their outer reference.
     * Its data map decides which advanced options show as already set, and its errors force the
     * advanced section open.
     */
    public final Form form;
    /**
     * Unboxed with Predef.Boolean2boolean in render, so a null here fails with a
     * NullPointerException when rendering starts.
     */
    private final Boolean floating;
    /**
     * Unboxed the same way as floating, so it must not be null. It only ever matters together with
     * floating, in the two-way test described on the class.
     */
    private final Boolean managed;
    /**
     * Each key becomes one product row. ProductEntry and TokenNumberInput fetch the value set for
     * that key again to build their CSS class lists, which is why this field is public.
     */
    public final Map licenseTypesByProduct;

    /**
     * Generate the actual template.
     */
    public final Html render() {
        // Emits, in order: the global form errors, the required name text field with an empty
        // label, the licenseType control, the Create button, and the Advanced Options fieldset.
        // The fieldset gets the extra class opened when the data already holds maxUsers or
        // subnetMask or the form has any error. For example, a resubmission that failed validation
        // shows the options expanded; otherwise nothing is inserted there. The subnet checkbox is
        // checked, and subnetMask is enabled, only when subnetMask is in the data. Product keys
        // are paired with positions 0, 1, 2… in the map's iteration order, and those positions
        // become the tokens[i] indexes.
        return (Html) views.html.accessgroups.index.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{views.html.accessgroups.index.instance.format()
                .raw("\n        "), views.html.accessgroups.index.instance._display_(FormGlobalErrorsTemplate.instance.formatForm(form)), views.html.accessgroups.index.instance.format().raw("\n        "),
                views.html.accessgroups.index.instance.format().raw("<div class=\"control-group\">\n          <div class=\"controls\">\n            "),
                views.html.accessgroups.index.instance._display_(inputText$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(form.apply("name")),
                Predef$.MODULE$.wrapRefArray(new Tuple2[]{Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("placeholder")),
                "Group Name"),
                Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("_label")),
                ""),
                Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("required")),
                "true"),
                Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("class")),
                "input-xlarge")}), views.html.accessgroups.index.instance.fieldConstructor(), PlayMagicForJava$.MODULE$.implicitJavaLang())),
                views.html.accessgroups.index.instance.format().raw("\n            "),
                views.html.accessgroups.index.instance._display_(Predef$.MODULE$.Boolean2boolean(managed) && !Predef$.MODULE$.Boolean2boolean(floating)
                ? views.html.accessgroups.index.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{views.html.accessgroups.index.instance.format()
                .raw("\n                 "),
                views.html.accessgroups.index.instance.format()
                .raw("<input type=\"hidden\" name=\"licenseType\" id=\"licenseType\" value=\"1\" />\n            ")})),
                ManifestFactory$.MODULE$.classType(Html.class))
                : views.html.accessgroups.index.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{views.html.accessgroups.index.instance.format()
                .raw("\n              "),
                views.html.accessgroups.index.instance._display_(Predef$.MODULE$.Boolean2boolean(floating) && !Predef$.MODULE$.Boolean2boolean(managed)
                ? views.html.accessgroups.index.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{views.html.accessgroups.index.instance.format()
                .raw("\n                 "),
                views.html.accessgroups.index.instance.format()
                .raw("<input type=\"hidden\" name=\"licenseType\" id=\"licenseType\" value=\"0\" />\n              ")})),
                ManifestFactory$.MODULE$.classType(Html.class))
                : views.html.accessgroups.index.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{views.html.accessgroups.index.instance.format()
                .raw("\n                "),
                views.html.accessgroups.index.instance.format()
                .raw("<select name=\"licenseType\" id=\"licenseType\" required=\"true\">\n                  <option value=\"1\">managed</option>\n                  <option value=\"0\">floating</option>\n                </select>\n              ")})),
                ManifestFactory$.MODULE$.classType(Html.class))), views.html.accessgroups.index.instance.format().raw("\n            ")})),
                ManifestFactory$.MODULE$.classType(Html.class))), views.html.accessgroups.index.instance.format().raw("\n\n            "),
                views.html.accessgroups.index.instance.format()
                .raw("<button class=\"btn btn-primary\" name=\"submitButton\" value=\"submit\" type=\"submit\"><i class=\"icon-plus\"></i> Create</button>\n          </div>\n        </div>\n\n        <div class=\"row\">\n          <fieldset style=\"padding-top: 0;\"\n            class=\"span5 boxed toggle-scope "),
                views.html.accessgroups.index.instance._display_(!JavaConversions$.MODULE$.mapAsScalaMap(form.data()).contains("maxUsers")
                && !JavaConversions$.MODULE$.mapAsScalaMap(form.data()).contains("subnetMask")
                && form.errors().size() <= 0 ? BoxedUnit.UNIT
                : views.html.accessgroups.index.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{views.html.accessgroups.index.instance.format()
                .raw("opened")})), ManifestFactory$.MODULE$.classType(Html.class)),
                ManifestFactory$.MODULE$.classType(Html.class)),
                views.html.accessgroups.index.instance.format()
                .raw("\">\n\n            <legend>\n              <button class=\"act act-primary opener\" type=\"button\"><i class=\"icon-caret-right x-big\"></i> Advanced Options</button>\n              <button class=\"act act-primary closer\" type=\"button\"><i class=\"icon-caret-down x-big\"></i> Advanced Options</button>\n            </legend>\n\n            <div class=\"toggleable\">\n              <div class=\"control-group\">\n                <div class=\"controls\" style=\"margin-bottom: 10px\">\n                  <label class=\"checkbox\">\n                    <input type=\"checkbox\" name=\"restrictSubnet\" class=\"restrict-subnet\" "),
                views.html.accessgroups.index.instance._display_(JavaConversions$.MODULE$.mapAsScalaMap(form.data()).contains("subnetMask")
                ? views.html.accessgroups.index.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{views.html.accessgroups.index.instance.format()
                .raw("checked=\"checked\" ")})), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT,
                ManifestFactory$.MODULE$.classType(Html.class)),
                views.html.accessgroups.index.instance.format()
                .raw(">\n                    Restrict this group to users within this network subnet:\n                  </label>\n                </div>\n                <div class=\"controls\">\n                  "),
                views.html.accessgroups.index.instance._display_(inputText$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(form.apply("subnetMask")),
                Predef$.MODULE$.wrapRefArray(new Tuple2[]{Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("_label")),
                ""),
                Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("required")),
                "true"),
                Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("disabled")),
                BoxesRunTime.boxToBoolean(!JavaConversions$.MODULE$.mapAsScalaMap(form.data()).contains("subnetMask")))}),
                views.html.accessgroups.index.instance.fieldConstructor(), PlayMagicForJava$.MODULE$.implicitJavaLang())), views.html.accessgroups.index.instance.format().raw("\n                  "),
                views.html.accessgroups.index.instance.format()
                .raw("<span class=\"help-inline\"> Ex. 192.168.1.1/18</span>\n                </div>\n              </div>\n\n              <div class=\"control-group\">\n              "),
                views.html.accessgroups.index.instance._display_(((TraversableLike) ((MapLike) JavaConversions$.MODULE$.mapAsScalaMap(licenseTypesByProduct)).keys()
                .zipWithIndex(Iterable$.MODULE$.canBuildFrom())).withFilter(new NonNullEntryFilter(this))
                .map(new ProductEntry(this), Iterable$.MODULE$.canBuildFrom()), ManifestFactory$.MODULE$.classType(Html.class)),
                views.html.accessgroups.index.instance.format().raw("\n              "),
                views.html.accessgroups.index.instance.format().raw("</div>\n            </div>\n\n          </fieldset>\n        </div>\n      ")})),
                ManifestFactory$.MODULE$.classType(Html.class));
    }

    /**
     * Lets the object be called as a zero-argument Scala function. The result is exactly the Html
     * that render builds.
     */
    @Override
    public final Object apply() {
        return render();
    }

    /**
     * Stores the references as given, with no checks. A null value shows up only later, when
     * render or a helper uses it; a null flag, for example, fails at unboxing.
     */
    public CreateGroup(Form form, Boolean floating, Boolean managed, Map licenseTypesByProduct) {
        this.form = form;
        this.floating = floating;
        this.managed = managed;
        this.licenseTypesByProduct = licenseTypesByProduct;
    }
}
