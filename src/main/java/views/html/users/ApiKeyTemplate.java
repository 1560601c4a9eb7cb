/*
 * Renders a user's API key as a text input named apiKey, followed by an Invalidate button with the
 * id invalidateKey. The input's value is the user's token, escaped through the Html format. The
 * template is a singleton created in its static initializer. renderWith and render both lead to
 * renderKey, and asFunction returns an ApiKeyTemplateFunction that calls back through instance.
 */
package views.html.users;

import models.LicenseServerUser;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template1;

import scala.Function1;
import scala.Predef$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;

@PropertiesEnhancer.RewrittenAccessor
public final class ApiKeyTemplate extends BaseScalaTemplate<Html,Format<Html>>
  implements Template1 {
    private ApiKeyTemplate(){
        super(HtmlFormat$.MODULE$);
        instance = this;
    }

    /**
     * A null user fails with a NullPointerException at getToken, before any output is produced.
     */
    public Html renderKey(LicenseServerUser licenseUser) {
        return (Html) _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n"),
                format().raw("\n"), format().raw("<input type=\"text\" name=\"apiKey\" value=\""),
                _display_(licenseUser.getToken()),
                format()
                .raw("\" class=\"input-xlarge\" style=\"margin-bottom: 0\">\n\n<button type=\"button\" id=\"invalidateKey\" class=\"btn btn-primary\">Invalidate</button>\n")})),
                ManifestFactory$.MODULE$.classType(Html.class));
    }

    public Html renderWith(LicenseServerUser licenseUser) {
        return renderKey(licenseUser);
    }

    public Function1<LicenseServerUser,Html> asFunction() {
        return new ApiKeyTemplateFunction();
    }

    public ApiKeyTemplate self() {
        return this;
    }

    private Object currentInstance() {
        return instance;
    }

    @Override
    public Object render(Object licenseUser) {
        // The generic argument is cast to LicenseServerUser; any other type fails with a
        // ClassCastException.
        return renderWith((LicenseServerUser) licenseUser);
    }

    public static ApiKeyTemplate instance;

    static {
        new ApiKeyTemplate();
    }
}
