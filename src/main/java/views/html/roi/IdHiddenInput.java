/*
 * Renders the hidden input that carries the record id inside the settings form, so each submit
 * posts the id back along with the visible fields.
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
public final class IdHiddenInput extends AbstractFunction1 implements Serializable {


    /**
     * The value is escaped by _display_. The name attribute must stay "id" to match the key that
     * ParamsFormBlock looks up with form.apply("id").
     */
    public final Html renderInput(Form.Field it) {
        return (Html) RoiPage.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.<Object>genericWrapArray(new Object[] {
            RoiPage.instance.format().raw("\n        "),
            RoiPage.instance.format().raw("<input type=\"hidden\" name=\"id\" value=\""),
            RoiPage.instance._display_(it.value()),
            RoiPage.instance.format().raw("\"/>\n      ")
        })), ManifestFactory$.MODULE$.classType(Html.class));
    }

    public static final long serialVersionUID = 0L;
    @Override
    public final Object apply(Object v1) {
        return renderInput((Form.Field)v1);
    }

    public IdHiddenInput(ParamsFormBlock block) {}

}
