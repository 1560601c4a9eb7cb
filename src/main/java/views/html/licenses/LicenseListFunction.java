/*
 * Adapts license-list rendering to a one-argument Scala function. apply casts its argument to a
 * List of License and hands it to the shared LicensesTemplate instance, whose renderLicenses
 * produces the Html.
 */
package views.html.licenses;

import java.util.List;

import models.License;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

@PropertiesEnhancer.RewrittenAccessor
public final class LicenseListFunction extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final Html renderLicenses(List<License> licenses) {
        return LicensesTemplate.instance.renderLicenses(licenses);
    }

    @Override
    public final Object apply(Object licenses) {
        // The cast is unchecked, so a non-list argument fails here with a ClassCastException; a
        // list holding other element types only fails later, inside the template.
        return renderLicenses((List<License>)licenses);
    }
}
