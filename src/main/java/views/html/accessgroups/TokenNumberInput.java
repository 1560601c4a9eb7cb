/*
 * Renders the seat-count number input for one product row, as the custom input function that
 * ProductEntry gives to Play's input helper. The helper supplies the field's id, name and current
 * value. This object supplies the product and row index from construction and reads the license
 * map through ProductEntry.parent(). The input's name is tokens[index].name, its data-tokenid is
 * the product, and it is disabled when the field has no value.
 */
package views.html.accessgroups;

import java.util.Set;

import models.Product;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;
import play.twirl.api.TemplateMagic$;

import scala.Option;
import scala.Predef$;
import scala.Serializable;
import scala.Symbol;
import scala.collection.JavaConversions$;
import scala.collection.Seq$;
import scala.collection.immutable.Map;
import scala.collection.mutable.Set$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction4;
import scala.runtime.BoxedUnit;
import scala.runtime.BoxesRunTime;

@PropertiesEnhancer.RewrittenAccessor
public final class TokenNumberInput extends AbstractFunction4 implements Serializable {
    public static final long serialVersionUID = 0L;
    /**
     * Used only to reach CreateGroup's licenseTypesByProduct through parent().
     */
    private final ProductEntry outer;
    /**
     * Written into data-tokenid and used as the key for looking up the license types that become
     * CSS classes.
     */
    private final Product product;
    /**
     * The row position; it fixes the list element that the input posts into.
     */
    private final int index;

    /**
     * Generate the actual template.
     */
    public final Html renderInput(String id, String name, Option<String> value, Map<Symbol, Object> args) {
        // With index 1 and the field name maxUsers, the input is named tokens[1].maxUsers. The id
        // is the helper's, so it is the same for every row. When value is None the input gets
        // disabled="disabled" and an empty value attribute. When it is Some(v), the input stays
        // enabled and shows v. The args map is not read, so the empty _label that ProductEntry
        // passes has no effect here.
        return (Html) views.html.accessgroups.index.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{views.html.accessgroups.index.instance.format()
                .raw("\n                      "), views.html.accessgroups.index.instance.format().raw("<input type=\"number\" data-tokenid=\""),
                views.html.accessgroups.index.instance._display_(product, ManifestFactory$.MODULE$.classType(Html.class)), views.html.accessgroups.index.instance.format().raw("\" id=\""),
                views.html.accessgroups.index.instance._display_(id), views.html.accessgroups.index.instance.format().raw("\" name=\"tokens["), views.html.accessgroups.index.instance._display_(BoxesRunTime.boxToInteger(index)),
                views.html.accessgroups.index.instance.format().raw("]."), views.html.accessgroups.index.instance._display_(name), views.html.accessgroups.index.instance.format().raw("\" class=\"input-mini lictypes "),
                views.html.accessgroups.index.instance._display_(JavaConversions$.MODULE$.asScalaSet((Set) JavaConversions$.MODULE$.mapAsScalaMap(outer.parent().licenseTypesByProduct)
                .apply(product)).map(new NumberInputClass(this), Set$.MODULE$.canBuildFrom()),
                ManifestFactory$.MODULE$.classType(Html.class)),
                views.html.accessgroups.index.instance.format().raw("\" required=\"true\"\n                        "),
                views.html.accessgroups.index.instance._display_(TemplateMagic$.MODULE$.optionToBoolean(value) ? BoxedUnit.UNIT
                : views.html.accessgroups.index.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{views.html.accessgroups.index.instance.format()
                .raw("disabled=\"disabled\"")})), ManifestFactory$.MODULE$.classType(Html.class)),
                ManifestFactory$.MODULE$.classType(Html.class)), views.html.accessgroups.index.instance.format().raw("\n                      "),
                views.html.accessgroups.index.instance.format().raw("value=\""), views.html.accessgroups.index.instance._display_(value, ManifestFactory$.MODULE$.classType(Html.class)),
                views.html.accessgroups.index.instance.format().raw("\">\n                    ")})), ManifestFactory$.MODULE$.classType(Html.class));
    }

    @Override
    public final Object apply(Object id, Object name, Object value, Object args) {
        // Entry point that Play's input helper calls. It casts the four arguments to the types
        // renderInput expects.
        return renderInput((String) id, (String) name, (Option) value, (Map) args);
    }

    public TokenNumberInput(ProductEntry outer, Product product, int index) {
        // A null outer is refused here, so renderInput's call to parent() always has an object to
        // use.
        if (outer == null) {
            throw new NullPointerException();
        }
        this.outer = outer;
        this.product = product;
        this.index = index;
    }
}
