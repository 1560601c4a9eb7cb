/*
 * Renders an HTML number input for a mail server port, packaged as a Scala four-argument function
 * so template code can pass it around as a value. The markup is built by joining raw fragments and
 * displayed values through the mail settings template's shared format and display helpers.
 */
package views.html.settings;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Option;
import scala.Predef$;
import scala.Serializable;
import scala.Symbol;
import scala.collection.Seq$;
import scala.collection.immutable.Map;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction4;

@PropertiesEnhancer.RewrittenAccessor
public final class PortInput extends AbstractFunction4 implements Serializable {
    public static final long SERIAL_VERSION = 0L;

    /**
     * The id and key arguments go into the id and name attributes as escaped text. The value is
     * displayed as an Option, so an empty Option leaves nothing between the value quotes.
     */
    public final Html renderPortInput(String id, String key, Option<String> value, Map<Symbol, Object> attributes) {
        return (Html) MailSettingsTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{MailSettingsTemplate.instance.format().raw("\n          "),MailSettingsTemplate.instance.format().raw("<input type=\"number\" id=\""),MailSettingsTemplate.instance._display_(id),MailSettingsTemplate.instance.format().raw("\" name=\""), MailSettingsTemplate.instance._display_(key), MailSettingsTemplate.instance.format().raw("\" value=\""), MailSettingsTemplate.instance._display_(value, ManifestFactory$.MODULE$.classType(Html.class)), MailSettingsTemplate.instance.format().raw("\" placeholder=\"Port\" class=\"span1\">\n        ")})), ManifestFactory$.MODULE$.classType(Html.class));
    }

    @Override
    public Object apply(Object v1, Object v2, Object v3, Object v4) {
        return renderPortInput((String) v1, (String) v2, (Option<String>) v3, (Map<Symbol, Object>) v4);
    }

    public PortInput(SmtpFormFields formFields) {
    }
}
