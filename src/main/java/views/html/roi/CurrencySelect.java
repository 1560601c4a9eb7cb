/*
 * Renders the currency dropdown for one form field and marks USD or EUR as selected when the
 * field's value equals that code. ParamsFormBlock passes the field in through
 * TemplateMagic.defining, which calls apply. apply casts the field and forwards it to
 * renderSelect, and the resulting Html is placed into the settings form.
 */
package views.html.roi;

import java.util.Objects;

import play.core.enhancers.PropertiesEnhancer;
import play.data.Form;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;

@PropertiesEnhancer.RewrittenAccessor
public final class CurrencySelect extends AbstractFunction1 implements Serializable {


    /**
     * Each option tag is left open so that a conditional fragment can insert the selected
     * attribute before the closing bracket. When the value does not match, the fragment is
     * BoxedUnit.UNIT, which renders as nothing. Objects.equals keeps a null value from throwing.
     * If the value is null, or any code other than these two, neither option is marked and the
     * browser shows the first option, USD.
     */
    public final Html renderSelect(Form.Field it) {
        return (Html) RoiPage.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.<Object>genericWrapArray(new Object[] {
            RoiPage.instance.format().raw("\n            "),
            RoiPage.instance.format().raw("<select id=\"currencySelect\" class=\"input-small\" name=\"currency\">\n              <option value=\"USD\" "),
            RoiPage.instance._display_(Objects.equals(it.value(), "USD") ? 
            RoiPage.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.<Object>genericWrapArray(new Object[] {
                RoiPage.instance.format().raw("selected=\"selected\"")
            })), ManifestFactory$.MODULE$.classType(Html.class)) : 
            BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
            RoiPage.instance.format().raw(">USD</option>\n              <option value=\"EUR\" "),
            RoiPage.instance._display_(Objects.equals(it.value(), "EUR") ? 
            RoiPage.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.<Object>genericWrapArray(new Object[] {
                RoiPage.instance.format().raw("selected=\"selected\"")
            })), ManifestFactory$.MODULE$.classType(Html.class)) : 
            BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
            RoiPage.instance.format().raw(">EUR</option>\n            </select>\n          ")
        })), ManifestFactory$.MODULE$.classType(Html.class));
    }

    public static final long serialVersionUID = 0L;
    @Override
    public final Object apply(Object v1) {
        // The cast throws ClassCastException if the argument is not a Form.Field.
        return renderSelect((Form.Field)v1);
    }

    public CurrencySelect(ParamsFormBlock block) {}

}
