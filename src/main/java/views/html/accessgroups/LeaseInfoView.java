package views.html.accessgroups;

import com.talnolio.ls.dto.RebelUserDto;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;

/**
 * Renders the "Offline until" cell part for one lease, one line per lease like the group and
 * product cells; only an offline lease that has not expired shows its date.
 */
@PropertiesEnhancer.RewrittenAccessor()
public final class LeaseInfoView extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final Html render(RebelUserDto.LeaseInfo info) {
        return ((Html)(RebelUsersTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray((new Object [] {
        RebelUsersTemplate.instance.format().raw("\n                        "),
        (RebelUsersTemplate.instance._display_(info.isOfflineForCharts() ? RebelUsersTemplate.instance._display_(info.getOfflineUntil()) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class))),
        RebelUsersTemplate.instance.format().raw(" <br />\n                      ")
    }))), ManifestFactory$.MODULE$.classType(Html.class))));
    }

    @Override
    public final Object apply(final Object info) {
        // Used as the mapping function over dto.leases; non-LeaseInfo elements fail the cast.
        return render((RebelUserDto.LeaseInfo) info);
    }

    // The enclosing row is passed in but not needed for this cell.
    public LeaseInfoView(final RebelUserRow row) {
    }
}
