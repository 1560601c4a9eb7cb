/*
 * Renders the number input for the average turnaround time in minutes, prefilled from the form
 * field; ParamsFormBlock passes the field through TemplateMagic.defining into apply, which
 * forwards it to renderInput.
 */
package views.html.roi;

import play.core.enhancers.PropertiesEnhancer;
import play.data.Form;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;

@PropertiesEnhancer.RewrittenAccessor
public final class RedeployTimeInput extends AbstractFunction1 implements Serializable {


    /**
     * step="any" lets the browser accept fractional minutes such as 0.5, while min="0" blocks
     * negatives only in the browser control. The value is escaped by _display_.
     */
    public final Html renderInput(Form.Field it) {
        return (Html) RoiPage.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.<Object>genericWrapArray(new Object[] {
            RoiPage.instance.format().raw("\n            "),
            RoiPage.instance.format().raw("<input class=\"input-mini\" type=\"number\" step=\"any\" min=\"0\" id=\"redeployTime\" name=\"redeployTime\" value=\""),
            RoiPage.instance._display_(it.value()),
            RoiPage.instance.format().raw("\">\n          ")
        })), ManifestFactory$.MODULE$.classType(Html.class));
    }

    public static final long serialVersionUID = 0L;
    @Override
    public final Object apply(Object v1) {
        return renderInput((Form.Field)v1);
    }

    public RedeployTimeInput(ParamsFormBlock block) {}

}
