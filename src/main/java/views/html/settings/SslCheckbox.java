/*
 * Renders a labelled SSL checkbox for a Play form field, exposed as a one-argument Scala function.
 * The field's name becomes the input name, and the field's current value decides whether the box
 * starts checked.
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
public final class SslCheckbox extends AbstractFunction1 implements Serializable {
    public static final long SERIAL_VERSION = 0L;

    /**
     * The checked attribute is written only when the field value is exactly the string "true".
     * Null, "false", "on" and "TRUE" all leave it off, because the other branch displays
     * BoxedUnit, which adds no text. Calling equals on the literal keeps a null value from
     * throwing.
     */
    public final Html renderSslCheckbox(Form.Field field) {
        return (Html) MailSettingsTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{MailSettingsTemplate.instance.format().raw("\n          "), MailSettingsTemplate.instance.format().raw("<label class=\"checkbox pull-left\" style=\"margin:7px;\">\n            <input name=\""), MailSettingsTemplate.instance._display_(field.name()), MailSettingsTemplate.instance.format().raw("\" type=\"checkbox\" "), MailSettingsTemplate.instance._display_("true".equals(field.value()) ? MailSettingsTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{MailSettingsTemplate.instance.format().raw("checked")})), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), MailSettingsTemplate.instance.format().raw(">SSL\n          </label>\n        ")})), ManifestFactory$.MODULE$.classType(Html.class));
    }

    @Override
    public Object apply(Object v1) {
        return renderSslCheckbox((Form.Field) v1);
    }

    public SslCheckbox(SmtpFormFields formFields) {
    }
}
