/*
 * Renders one product as an option element, labelled with the product name followed by an "(all)"
 * suffix, for mapping over a product list. The product given at construction decides which option
 * carries the selected attribute.
 */
package views.html.accessgroups;

import models.Product;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;

@PropertiesEnhancer.RewrittenAccessor()
public final class ProductOption extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    /**
     * The option value is the product displayed through the template, while the label uses name().
     * Selection uses a null-safe equals: a null product matches only a null selection. With a null
     * selection, every non-null product stays unselected.
     */
    public final Html render(Product product) {
        return ((Html)(RebelUsersTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray((new Object [] {
        RebelUsersTemplate.instance.format().raw("\n                        "),
        RebelUsersTemplate.instance.format().raw("<option value=\""),
        (RebelUsersTemplate.instance._display_(product, ManifestFactory$.MODULE$.classType(Html.class))),
        RebelUsersTemplate.instance.format().raw("\"\n                          "),
        (RebelUsersTemplate.instance._display_((product == null ? selectedProduct == null : product.equals(selectedProduct)) ? (RebelUsersTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray((new Object [] {
        RebelUsersTemplate.instance.format().raw("selected=\"\" ")
        }))), ManifestFactory$.MODULE$.classType(Html.class))) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class))),
        RebelUsersTemplate.instance.format().raw(">\n                          "),
        (RebelUsersTemplate.instance._display_(product.name())),
        RebelUsersTemplate.instance.format().raw(" "),
        RebelUsersTemplate.instance.format().raw("(all)\n                        </option>\n                      ")
    }))), ManifestFactory$.MODULE$.classType(Html.class))));
}
    @Override
    public final Object apply(final Object product) {
        return render((Product) product);
    }
    /**
     * Fixes the selection for every option rendered by this instance.
     */
    public ProductOption(final Product selectedProduct) {
        super();
        this.selectedProduct = selectedProduct;
    }
        
    /**
     * May be null, which leaves every non-null product option unselected.
     */
    private final Product selectedProduct;
}
