/*
 * Renders the group part of one lease inside a user row's Group column. It writes a span whose
 * title holds the full group and whose text holds the chart form, then a second-row span with the
 * template's lease summary. It is applied once per lease of a user.
 */
package views.html.accessgroups;

import com.talnolio.ls.dto.RebelUserDto;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;

@PropertiesEnhancer.RewrittenAccessor()
public final class LeaseGroupCell extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    /**
     * The fragments are joined in order into one Html. The two br tags keep each lease on its own
     * pair of lines when several leases are stacked in one cell.
     */
    public final Html render(RebelUserDto.LeaseInfo info) {
        return ((Html)(RebelUsersTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray((new Object [] {
        RebelUsersTemplate.instance.format().raw("\n                      "),
        RebelUsersTemplate.instance.format().raw("<span data-role=\"group\" title=\""),
        (RebelUsersTemplate.instance._display_(info.getGroup())),
        RebelUsersTemplate.instance.format().raw("\">"),
        (RebelUsersTemplate.instance._display_(info.getGroupForCharts())),
        RebelUsersTemplate.instance.format().raw("</span> <br />\n                      <span class=\"second-row\">"),
        (RebelUsersTemplate.instance._display_(RebelUsersTemplate.instance.renderLeaseInfo(info))),
        RebelUsersTemplate.instance.format().raw("</span> <br />\n                    ")
    }))), ManifestFactory$.MODULE$.classType(Html.class))));
}
    @Override
    public final Object apply(final Object info) {
        return render((RebelUserDto.LeaseInfo) info);
    }

    // The enclosing row is passed in but not needed for this cell.
    public LeaseGroupCell(final RebelUserRow row) {
    }

    }
