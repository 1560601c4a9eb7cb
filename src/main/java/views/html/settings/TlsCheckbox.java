/*
 * Renders a labelled TLS checkbox for a Play form field, exposed as a one-argument Scala function.
 * Apart from the label text, its markup and checked rule match the SSL checkbox.
 */
package views.html.settings;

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
public final class TlsCheckbox extends AbstractFunction1 implements Serializable {
    public static final long SERIAL_VERSION = 0L;

    /**
     * The box is pre-checked only for the exact value "true". For example, "True" or "1" renders
     * it unchecked. A null value takes the unchecked branch without throwing, because equals is
     * called on the literal.
     */
    public final Html renderTlsCheckbox(Form.Field field) {
        return (Html) MailSettingsTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{MailSettingsTemplate.instance.format().raw("\n          "), MailSettingsTemplate.instance.format().raw("<label class=\"checkbox pull-left\" style=\"margin:7px;\">\n            <input name=\""), MailSettingsTemplate.instance._display_(field.name()), MailSettingsTemplate.instance.format().raw("\" type=\"checkbox\" "), MailSettingsTemplate.instance._display_("true".equals(field.value()) ? MailSettingsTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{MailSettingsTemplate.instance.format().raw("checked")})), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), MailSettingsTemplate.instance.format().raw(">TLS\n          </label>\n        ")})), ManifestFactory$.MODULE$.classType(Html.class));
    }

    @Override
    public Object apply(Object v1) {
        return renderTlsCheckbox((Form.Field) v1);
    }

    public TlsCheckbox(SmtpFormFields formFields) {
    }
}
