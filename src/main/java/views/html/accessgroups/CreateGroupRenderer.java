package views.html.accessgroups;

import com.talnolio.licensing.LicenseType;

import java.util.List;
import java.util.Map;
import java.util.Set;

import models.AccessGroup;
import models.Product;

import play.core.enhancers.PropertiesEnhancer;
import play.data.Form;
import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction5;

/**
 * Entry point for rendering the page as a five-argument function. The argument order is the
 * controllers' and CreateGroup's constructor's: floating comes before managed.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class CreateGroupRenderer extends AbstractFunction5 implements Serializable {
    public static final long serialVersionUID = 0L;

    /**
     * Generate the actual template.
     */
    public final Html render(Form<AccessGroup> form, List<AccessGroup> existingGroups, Boolean floating, Boolean managed,
            Map<Product, Set<LicenseType>> licenseTypesByProduct) {
        return views.html.accessgroups.index.instance.renderBody(form, existingGroups, floating, managed, licenseTypesByProduct);
    }

    /**
     * Casts each argument to its declared type; passing them in the wrong order swaps the managed
     * and floating flags without any error.
     */
    @Override
    public final Object apply(Object form, Object existingGroups, Object floating, Object managed, Object licenseTypesByProduct) {
        return render((Form) form, (List) existingGroups, (Boolean) floating, (Boolean) managed, (Map) licenseTypesByProduct);
    }
}
