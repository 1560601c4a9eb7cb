/*
 * Renders one seat pool type as an option element, for mapping over a list of types. The value is
 * the type prefixed with "seatPool:", the label is the type's description, and standalone types
 * get an extra word. The type given at construction decides which option is selected.
 */
package views.html.accessgroups;

import models.SeatPoolType;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;

@PropertiesEnhancer.RewrittenAccessor()
public final class SeatPoolTypeOption extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    /**
     * Two independent conditions append fragments. The first adds selected="" when type equals
     * selectedType; this is null-safe, so a null type is selected only when selectedType is null.
     * The second adds " standalone " when isStandalone() is true. A standalone type that is also
     * the selected one gets both fragments, each in its own place: the attribute inside the tag
     * and the word after the description.
     */
    public final Html render(SeatPoolType type) {
            // Each conditional fragment resolves to Unit when its test is false, and Unit displays
            // as nothing. So an unselected, non-standalone type renders only its prefixed value
            // and its description.
            return ((Html)(RebelUsersTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray((new Object [] {
            RebelUsersTemplate.instance.format().raw("\n                        "),
            RebelUsersTemplate.instance.format().raw("<option value=\"seatPool:"),
            (RebelUsersTemplate.instance._display_(type, ManifestFactory$.MODULE$.classType(Html.class))),
            RebelUsersTemplate.instance.format().raw("\"\n                          "),
            (RebelUsersTemplate.instance._display_((type == null ? selectedType == null : type.equals(selectedType)) ? (RebelUsersTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray((new Object [] {
            RebelUsersTemplate.instance.format().raw(" "),
            RebelUsersTemplate.instance.format().raw("selected=\"\" ")
            }))), ManifestFactory$.MODULE$.classType(Html.class))) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class))),
            RebelUsersTemplate.instance.format().raw(">\n                          "),
            (RebelUsersTemplate.instance._display_(type.getDescription())),
            RebelUsersTemplate.instance.format().raw(" "),
            (RebelUsersTemplate.instance._display_(type.isStandalone() ? (RebelUsersTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray((new Object [] {
            RebelUsersTemplate.instance.format().raw(" "),
            RebelUsersTemplate.instance.format().raw("standalone ")
            }))), ManifestFactory$.MODULE$.classType(Html.class))) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class))),
            RebelUsersTemplate.instance.format().raw("\n                        "),
            RebelUsersTemplate.instance.format().raw("</option>\n                      ")
        }))), ManifestFactory$.MODULE$.classType(Html.class))));
}
    @Override
    public final Object apply(final Object type) {
        return render((SeatPoolType) type);
    }
    public SeatPoolTypeOption(final SeatPoolType selectedType) {
        super();
        this.selectedType = selectedType;
    }
        
    private final SeatPoolType selectedType;
}
