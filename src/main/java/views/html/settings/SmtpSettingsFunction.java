/*
 * Exposes mail settings rendering as a one-argument function. apply casts its argument to a raw
 * Form and delegates to MailSettingsTemplate.instance.renderMailSettings.
 */
package views.html.settings;

import models.Setting;

import play.core.enhancers.PropertiesEnhancer;
import play.data.Form;
import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

@PropertiesEnhancer.RewrittenAccessor
public final class SmtpSettingsFunction extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final Html render(Form<Setting.SmtpSettings> form) {
        return MailSettingsTemplate.instance.renderMailSettings(form);
    }

    @Override
    public final Object apply(Object value) {
        // Any argument that is not a Form fails with ClassCastException here.
        return render((Form) value);
    }
}
