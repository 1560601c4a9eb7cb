/*
 * Turns a license type into a space-prefixed CSS class fragment. ProductEntry appends these
 * fragments to the class of each row's hidden tokens[i].product input.
 */
package views.html.accessgroups;

import com.talnolio.licensing.LicenseType;

import play.core.enhancers.PropertiesEnhancer;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

@PropertiesEnhancer.RewrittenAccessor
public final class ProductLicenseClass extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    /**
     * Uses the type's toString, so a type printing as X gives " X". Equal strings merge in the
     * resulting set.
     */
    public final String classFor(LicenseType lt) {
        return new scala.collection.mutable.StringBuilder().append((Object) " ").append(lt).toString();
    }

    @Override
    public final Object apply(Object lt) {
        return classFor((LicenseType) lt);
    }

    public ProductLicenseClass(ProductEntry entry) {}
}
