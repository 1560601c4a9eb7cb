/*
 * Renders one product's row in the advanced options from a (product, index) pair. The product's
 * string form is used as a CSS class, as data-tokenid and as the hidden product value. The index
 * numbers every field as tokens[index].…, so each row posts as its own list element. The row reads
 * the shared form and license map through the CreateGroup it was built with. Each field's class
 * list is built by mapping that product's license types through the ProductLicenseClass,
 * EnableTokenClass and RestrictTokenClass functions. The seat-count input is delegated to
 * TokenNumberInput through Play's input helper.
 */
package views.html.accessgroups;

import java.util.Set;

import models.Product;

import play.core.enhancers.PropertiesEnhancer;
import play.core.j.PlayMagicForJava$;
import play.twirl.api.Html;

import scala.MatchError;
import scala.Predef;
import scala.Predef$;
import scala.Serializable;
import scala.Symbol$;
import scala.Tuple2;
import scala.collection.JavaConversions$;
import scala.collection.Seq$;
import scala.collection.mutable.Set$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;
import scala.runtime.BoxesRunTime;

import views.html.helper.input$;

/**
 * Used as the mapping function over the filtered pairs in CreateGroup.render; one instance serves
 * every row of that rendering.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class ProductEntry extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;
    /**
     * The template object whose form and licenseTypesByProduct every row reads. TokenNumberInput
     * reaches it through parent().
     */
    private final CreateGroup outer;

    /**
     * Generate the actual template.
     */
    public final Html renderEntry(Tuple2<Product, Object> t) {
        // The enable-token checkbox is always rendered checked. The hidden, disabled dummy
        // checkbox beside it is also checked. The restrict-token checkbox is checked whenever the
        // form data holds maxUsers. Because that is a single key, every product row shows the same
        // checked state. The maxUsers field of the form is passed to Play's input helper with an
        // empty _label. The helper hands its id, name and value to TokenNumberInput, so every row
        // shows the same maxUsers value.
        if (t != null) {
            Product product = t._1();
            // The position taken as an int. For the third key the index is 2, so that row posts
            // tokens[2].product, tokens[2].active, tokens[2].restrictToken and tokens[2].maxUsers.
            int index = t._2$mcI$sp();
            return (Html) views.html.accessgroups.index.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{views.html.accessgroups.index.instance.format()
                    .raw("\n                "), views.html.accessgroups.index.instance.format().raw("<div class=\"productEntry "),
                    views.html.accessgroups.index.instance._display_(product, ManifestFactory$.MODULE$.classType(Html.class)),
                    views.html.accessgroups.index.instance.format().raw("\">\n                  <input type=\"hidden\" name=\"tokens["),
                    views.html.accessgroups.index.instance._display_(BoxesRunTime.boxToInteger(index)), views.html.accessgroups.index.instance.format().raw("].product\" class=\"lictypes  "),
                    views.html.accessgroups.index.instance._display_(JavaConversions$.MODULE$.asScalaSet((Set) JavaConversions$.MODULE$.mapAsScalaMap(outer.licenseTypesByProduct)
                    .apply(product)).map(new ProductLicenseClass(this), Set$.MODULE$.canBuildFrom()),
                    ManifestFactory$.MODULE$.classType(Html.class)), views.html.accessgroups.index.instance.format().raw("\" value=\""),
                    views.html.accessgroups.index.instance._display_(product, ManifestFactory$.MODULE$.classType(Html.class)),
                    views.html.accessgroups.index.instance.format()
                    .raw("\" />\n                  <div>\n                    <label class=\"checkbox\">\n                      <strong>\n                        <input type=\"checkbox\" data-tokenid=\""),
                    views.html.accessgroups.index.instance._display_(product, ManifestFactory$.MODULE$.classType(Html.class)),
                    views.html.accessgroups.index.instance.format().raw("\" class=\"enable-token lictypes "),
                    views.html.accessgroups.index.instance._display_(JavaConversions$.MODULE$.asScalaSet((Set) JavaConversions$.MODULE$.mapAsScalaMap(outer.licenseTypesByProduct)
                    .apply(product)).map(new EnableTokenClass(this), Set$.MODULE$.canBuildFrom()),
                    ManifestFactory$.MODULE$.classType(Html.class)),
                    views.html.accessgroups.index.instance.format().raw("\" checked=\"checked\" name=\"tokens["),
                    views.html.accessgroups.index.instance._display_(BoxesRunTime.boxToInteger(index)),
                    views.html.accessgroups.index.instance.format()
                    .raw("].active\" />\n                        <input type=\"checkbox\" class=\"productEntry dummyCheckbox\" checked=\"checked\" disabled=\"disabled\" style=\"display: none;\"/>\n                        Enable "),
                    views.html.accessgroups.index.instance._display_(product, ManifestFactory$.MODULE$.classType(Html.class)), views.html.accessgroups.index.instance.format().raw(" "),
                    views.html.accessgroups.index.instance.format()
                    .raw("seats\n                      </strong>\n                    </label>\n                  </div>\n                  <div class=\"controls\" style=\"padding-left:20px;\">\n                    <label class=\"checkbox\">\n                      <input type=\"checkbox\" name=\"tokens["),
                    views.html.accessgroups.index.instance._display_(BoxesRunTime.boxToInteger(index)), views.html.accessgroups.index.instance.format().raw("].restrictToken\" data-tokenid=\""),
                    views.html.accessgroups.index.instance._display_(product, ManifestFactory$.MODULE$.classType(Html.class)),
                    views.html.accessgroups.index.instance.format().raw("\" class=\"restrict-token lictypes  "),
                    views.html.accessgroups.index.instance._display_(JavaConversions$.MODULE$.asScalaSet((Set) JavaConversions$.MODULE$.mapAsScalaMap(outer.licenseTypesByProduct)
                    .apply(product)).map(new RestrictTokenClass(this), Set$.MODULE$.canBuildFrom()),
                    ManifestFactory$.MODULE$.classType(Html.class)), views.html.accessgroups.index.instance.format().raw("\" "),
                    views.html.accessgroups.index.instance._display_(JavaConversions$.MODULE$.mapAsScalaMap(outer.form.data()).contains("maxUsers")
                    ? views.html.accessgroups.index.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{views.html.accessgroups.index.instance.format()
                    .raw("checked=\"checked\" ")})), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT,
                    ManifestFactory$.MODULE$.classType(Html.class)),
                    views.html.accessgroups.index.instance.format().raw("> Restrict this group to\n                    </label>\n                    "),
                    views.html.accessgroups.index.instance._display_(input$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(outer.form.apply("maxUsers")),
                    Predef$.MODULE$.wrapRefArray(new Tuple2[]{Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("_label")),
                    "")}), new TokenNumberInput(this, product, index), views.html.accessgroups.index.instance.fieldConstructor(), PlayMagicForJava$.MODULE$.implicitJavaLang())),
                    views.html.accessgroups.index.instance.format().raw("\n                    "),
                    views.html.accessgroups.index.instance.format()
                    .raw("<label class=\"checkbox\">concurrent users.</label>\n                  </div>\n                </div>\n              ")})),
                    ManifestFactory$.MODULE$.classType(Html.class));
        }
        // Reached only for a null pair, since every non-null pair returns above. CreateGroup
        // filters nulls out before mapping.
        throw new MatchError(t);
    }

    /**
     * Gives TokenNumberInput access to the shared template inputs without holding the CreateGroup
     * itself.
     */
    public CreateGroup parent() {
        return outer;
    }

    /**
     * Lets Scala's map call this object on each pair; the cast fails if it is given anything other
     * than a Tuple2.
     */
    @Override
    public final Object apply(Object entry) {
        return renderEntry((Tuple2) entry);
    }

    /**
     * Rejects a null outer at construction, so renderEntry and parent() never dereference a
     * missing template object.
     */
    public ProductEntry(CreateGroup outer) {
        if (outer == null) {
            throw new NullPointerException();
        }
        this.outer = outer;
    }
}
