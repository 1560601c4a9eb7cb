/*
 * Supplies the inner markup of the send-token form as a no-argument function that SendTokenPage
 * hands to the form helper. It keeps no template state of its own: every raw and display call goes
 * through SendTokenPage.instance. Both Setting checks are read each time the body is rendered, so
 * a settings change shows on the next render.
 */
package views.html.access;

import controllers.routes;

import models.Setting;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction0;
import scala.runtime.BoxedUnit;

/**
 * Body of the send-token form: the recipient fields, the mail text and either the send button
 * or a hint that the mail service still has to be configured.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class SendTokenFormBody extends AbstractFunction0 implements Serializable {

    public static final long VERSION = 0L;

    public SendTokenFormBody() {
    }

    /**
     * Chooses between two endings. When isMailServiceConfigured is true, it emits a submit button
     * with a preloader image served by the assets route. Otherwise it emits a red notice linking
     * to the SMTP settings page.
     */
    public final Html renderBody() {
        // The hidden token value and the mail text carry bracketed placeholders that are emitted
        // literally; nothing in this class replaces them. The email field accepts several
        // addresses through multiple. The textarea is read-only and gets display:none when
        // isUseZTMailService returns true.
        return (Html) SendTokenPage.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{SendTokenPage.instance.format()
                .raw("\n  "),
                SendTokenPage.instance.format()
                .raw("<div class=\"alert alert-error hide\"></div>\n  <input type=\"hidden\" name=\"token\" value=\"[[token2]]\"/>\n  <input type=\"email\" name=\"email\" placeholder=\"Enter recipient(s) email address...\" class=\"span4\" required multiple/>\n  <textarea name=\"content\" class=\"span4\" rows=\"6\" required readonly=\"readonly\" "),
                SendTokenPage.instance._display_(Setting.isUseZTMailService()
                ? SendTokenPage.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{SendTokenPage.instance.format()
                .raw("style=\"display:none\"")})), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT,
                ManifestFactory$.MODULE$.classType(Html.class)),
                SendTokenPage.instance.format()
                .raw(">Hi!\n\nYour activation Group URL is: [[token]].\n\nPlease activate your product using this token. Do not share this token with other users.\n\nThis email has been delivered from a send-only address. Please do not reply to this message. If you have any questions, please contact your License Server administrator at [[adminEmail]].\n\nWith regards,\nYour Acme License Server.\n  </textarea>\n  "),
                SendTokenPage.instance._display_(Setting.isMailServiceConfigured()
                ? SendTokenPage.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{SendTokenPage.instance.format()
                .raw("\n    "), SendTokenPage.instance.format().raw("<button class=\"btn btn-primary\" type=\"submit\"><img src=\""),
                SendTokenPage.instance._display_(routes.Assets.at("images/preloader-white.gif"),
                ManifestFactory$.MODULE$.classType(Html.class)),
                SendTokenPage.instance.format().raw("\" class=\"preloader\" /> Send</button>\n  ")})),
                ManifestFactory$.MODULE$.classType(Html.class))
                : SendTokenPage.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{SendTokenPage.instance.format()
                .raw("\n    "),
                SendTokenPage.instance.format()
                .raw("<span class=\"red\">Mail Service not configured. Please head over to the \n    <a href='"),
                SendTokenPage.instance._display_(routes.SettingsController.smtpIndex(), ManifestFactory$.MODULE$.classType(Html.class)),
                SendTokenPage.instance.format().raw("'>configuration page</a> for setup.</span> \n  ")})),
                ManifestFactory$.MODULE$.classType(Html.class))), SendTokenPage.instance.format().raw("\n")})),
                ManifestFactory$.MODULE$.classType(Html.class));
    }

    @Override
    public final Object apply() {
        // The form helper calls this to obtain the form body.
        return renderBody();
    }
}
