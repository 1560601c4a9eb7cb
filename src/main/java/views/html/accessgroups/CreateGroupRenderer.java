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
 * Entry point for rendering the page as a five-argument function. The argument order here differs
 * from CreateGroup's constructor: managed comes before floating.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class CreateGroupRenderer extends AbstractFunction5 implements Serializable {
    public static final long serialVersionUID = 0L;

    /**
     * Generate the actual template.
     */
    public final Html render(Form<AccessGroup> form, List<AccessGroup> existingGroups, Boolean managed, Boolean floating,
            Map<Product, Set<LicenseType>> licenseTypesByProduct) {
        return AccessGroupsPage.instance.renderBody(form, existingGroups, managed, floating, licenseTypesByProduct);
    }

    /**
     * Casts each argument to its declared type; passing them in the wrong order swaps the managed
     * and floating flags without any error.
     */
    @Override
    public final Object apply(Object form, Object existingGroups, Object managed, Object floating, Object licenseTypesByProduct) {
        return render((Form) form, (List) existingGroups, (Boolean) managed, (Boolean) floating, (Map) licenseTypesByProduct);
    }
}
