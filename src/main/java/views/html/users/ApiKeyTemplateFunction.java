/*
 * Wraps ApiKeyTemplate.renderKey as a one-argument Scala function. apply casts its argument to
 * LicenseServerUser and renders through the static ApiKeyTemplate instance.
 */
package views.html.users;

import models.LicenseServerUser;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

@PropertiesEnhancer.RewrittenAccessor
public final class ApiKeyTemplateFunction extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final Html renderKey(LicenseServerUser licenseUser) {
        return ApiKeyTemplate.instance.renderKey(licenseUser);
    }

    @Override
    public final Object apply(Object licenseUser) {
        return renderKey((LicenseServerUser)licenseUser);
    }
}
