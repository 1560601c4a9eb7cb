/*
 * Exposes the page as a two-argument function that renders through RoiPage.instance.buildHtml;
 * RoiPage.asFunction returns a new instance of it.
 */
package views.html.roi;

import java.util.Map;

import models.RoiCalculator;

import play.core.enhancers.PropertiesEnhancer;
import play.data.Form;
import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction2;

@PropertiesEnhancer.RewrittenAccessor
public final class RoiPageFunction extends AbstractFunction2 implements Serializable {

    public final Html renderPage(Form<RoiCalculator> roiForm,Map<String, Double> prices) {
        return RoiPage.instance.buildHtml(roiForm, prices);
    }

    public static final long serialVersionUID = 0L;
    @Override
    public final Object apply(Object v1, Object v2) {
        // The generic parameters are unchecked here, so a map with non-Double values passes this
        // cast and fails later, when MapEntryFormatter casts each value.
        return renderPage((Form<RoiCalculator>)v1, (Map<String, Double>)v2);
    }


}
