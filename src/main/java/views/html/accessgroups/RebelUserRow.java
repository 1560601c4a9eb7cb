/*
 * Renders one user as a table row, for mapping over the user dtos of a listing. render writes data
 * attributes on the tr, then cells for user, group, product, time saved and last activity, and
 * then optional offline and action cells chosen by the view flags. For the per-lease cells, it
 * maps each entry of dto.leases through a closure built with this row and joins the results in
 * list order. The view field is the only state shared across all rows rendered by one instance.
 */
package views.html.accessgroups;

import com.talnolio.ls.dto.RebelUserDto;

import models.Permission;
import models.SeatPoolType;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.JavaConversions$;
import scala.collection.Seq$;
import scala.collection.mutable.Buffer$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;
import scala.runtime.BoxesRunTime;

import views.html.messages.PermissionGuardTemplate;

/**
 * Extending AbstractFunction1 lets an instance be passed directly to a Scala collection map, with
 * apply delegating to render.
 */
@PropertiesEnhancer.RewrittenAccessor()
public final class RebelUserRow extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    /**
     * data-id, data-time-saved and data-time hold the boxed long values. data-name uses the email
     * and falls back to the name only when the email is null. data-group and data-product come
     * from the first lease only, so a user with leases in groups A and B gets data-group A. Raw
     * fragments are written as is, while dto values go through the template's _display_.
     */
    public final Html render(RebelUserDto dto) {
        // The user cell shows the email, in full in the title and in chart form as the text. It
        // adds the name on a second row only when the name is non-null, and "(blocked)" when the
        // user is blocked. The group, product and offline cells hold one fragment per lease, so
        // two leases give two stacked entries. The suite description is added once under the
        // products when the template reports any license and the user is using the suite. The
        // time-saved cell's title cites thirtyDaysAgo, and the last-active cell puts the IP on a
        // second row.
        return ((Html)(RebelUsersTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray((new Object [] {
            RebelUsersTemplate.instance.format().raw("\n                  "),
            RebelUsersTemplate.instance.format().raw("<tr class=\"sort\"\n                    data-id=\""),
            (RebelUsersTemplate.instance._display_(BoxesRunTime.boxToLong(dto.getId()))),
            RebelUsersTemplate.instance.format().raw("\"\n                    data-name=\""),
            (RebelUsersTemplate.instance._display_(dto.getEmail() == null ? (RebelUsersTemplate.instance._display_(RebelUsersTemplate.instance._display_(dto.getName()))) : (RebelUsersTemplate.instance._display_(RebelUsersTemplate.instance._display_(dto.getEmail()))))),
            RebelUsersTemplate.instance.format().raw("\"\n                    data-group=\""),
            (RebelUsersTemplate.instance._display_(dto.getFirstLease().getGroup())),
            RebelUsersTemplate.instance.format().raw("\"\n                    data-product=\""),
            (RebelUsersTemplate.instance._display_(dto.getFirstLease().getProduct(), ManifestFactory$.MODULE$.classType(Html.class))),
            RebelUsersTemplate.instance.format().raw("\"\n                    data-time-saved=\""),
            (RebelUsersTemplate.instance._display_(BoxesRunTime.boxToLong(dto.getTimeSaved()))),
            RebelUsersTemplate.instance.format().raw("\"\n                    data-time=\""),
            (RebelUsersTemplate.instance._display_(BoxesRunTime.boxToLong(dto.getLastTimestamp()))),
            RebelUsersTemplate.instance.format().raw("\"\n                  >\n                    <td title=\"User\">\n                      <span data-role=\"email\" title=\""),
            (RebelUsersTemplate.instance._display_(dto.getEmail())),
            RebelUsersTemplate.instance.format().raw("\">"),
            (RebelUsersTemplate.instance._display_(dto.getMailForCharts())),
            RebelUsersTemplate.instance.format().raw("</span>\n                      "),
            (RebelUsersTemplate.instance._display_(dto.getName() == null ? BoxedUnit.UNIT : (RebelUsersTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray((new Object [] {
            RebelUsersTemplate.instance.format().raw("\n                        "),
            RebelUsersTemplate.instance.format().raw("<br />\n                        <span class=\"second-row\">"),
            (RebelUsersTemplate.instance._display_(dto.getName())),
            RebelUsersTemplate.instance.format().raw("</span>\n                      ")
        }))), ManifestFactory$.MODULE$.classType(Html.class))), ManifestFactory$.MODULE$.classType(Html.class))),
            RebelUsersTemplate.instance.format().raw("\n                      "),
            (RebelUsersTemplate.instance._display_(dto.getIsBlocked() ? (RebelUsersTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray((new Object [] {
            RebelUsersTemplate.instance.format().raw("\n                        "),
            RebelUsersTemplate.instance.format().raw("<br />\n                        <span>(blocked)</span>\n                      ")
        }))), ManifestFactory$.MODULE$.classType(Html.class))) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class))),
            RebelUsersTemplate.instance.format().raw("\n                    "),
            RebelUsersTemplate.instance.format().raw("</td>\n                    <td title=\"Group\">\n                    "),
            (RebelUsersTemplate.instance._display_(JavaConversions$.MODULE$.asScalaBuffer((java.util.List) dto.leases).map(new LeaseGroupCell(this), Buffer$.MODULE$.canBuildFrom()), ManifestFactory$.MODULE$.classType(Html.class))),
            RebelUsersTemplate.instance.format().raw("\n                    "),
            RebelUsersTemplate.instance.format().raw("</td>\n                    <td title=\"Product\">\n                      "),
            (RebelUsersTemplate.instance._display_(JavaConversions$.MODULE$.asScalaBuffer((java.util.List) dto.leases).map(new LeaseProductCell(this, dto), Buffer$.MODULE$.canBuildFrom()), ManifestFactory$.MODULE$.classType(Html.class))),
            RebelUsersTemplate.instance.format().raw("\n                      "),
            (RebelUsersTemplate.instance._display_(RebelUsersTemplate.instance.hasAnyLicense() ? (dto.getUsingRebelSuite() ? (RebelUsersTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray((new Object [] {
            RebelUsersTemplate.instance.format().raw("\n                        "),
            RebelUsersTemplate.instance.format().raw("<span class=\"second-row no-wrap\">"),
            (RebelUsersTemplate.instance._display_(SeatPoolType.RebelSuite.getDescription())),
            RebelUsersTemplate.instance.format().raw("</span>\n                      ")
        }))), ManifestFactory$.MODULE$.classType(Html.class))) : BoxedUnit.UNIT) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class))),
            RebelUsersTemplate.instance.format().raw("\n                    "),
            RebelUsersTemplate.instance.format().raw("</td>\n                    <td title=\"Total time saved since "),
            (RebelUsersTemplate.instance._display_(RebelUsersTemplate.instance.thirtyDaysAgo())),
            RebelUsersTemplate.instance.format().raw(".\" class=\"text-right\">\n                      "),
            (RebelUsersTemplate.instance._display_(dto.getFormattedTimeSaved())),
            RebelUsersTemplate.instance.format().raw("\n                    "),
            RebelUsersTemplate.instance.format().raw("</td>\n                    <td title=\"Last Active\">\n                      "),
            (RebelUsersTemplate.instance._display_(dto.getLastActive())),
            RebelUsersTemplate.instance.format().raw("\n                    "),
            RebelUsersTemplate.instance.format().raw("<br/>\n                      <span class=\"second-row\">"),
            (RebelUsersTemplate.instance._display_(dto.getIp())),
            RebelUsersTemplate.instance.format().raw("</span>\n                    </td>\n                    "),
            (RebelUsersTemplate.instance._display_(view.showOffline ? (RebelUsersTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray((new Object [] {
            RebelUsersTemplate.instance.format().raw("\n                      "),
            RebelUsersTemplate.instance.format().raw("<td title=\"Offline until\">\n                      "),
            (RebelUsersTemplate.instance._display_(JavaConversions$.MODULE$.asScalaBuffer((java.util.List) dto.leases).map(new LeaseInfoView(this), Buffer$.MODULE$.canBuildFrom()), ManifestFactory$.MODULE$.classType(Html.class))),
            RebelUsersTemplate.instance.format().raw("\n                      "),
            RebelUsersTemplate.instance.format().raw("</td>\n                    ")
        }))), ManifestFactory$.MODULE$.classType(Html.class))) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class))),
            RebelUsersTemplate.instance.format().raw("\n                    "),
            (RebelUsersTemplate.instance._display_(view.showActions ? (RebelUsersTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray((new Object [] {
            RebelUsersTemplate.instance.format().raw("\n                      "),
            RebelUsersTemplate.instance.format().raw("<td class=\"actions\" title=\"Actions\">\n                      "),
            (RebelUsersTemplate.instance._display_(PermissionGuardTemplate.instance.renderGuarded((new Permission[] {
            models.Permission.MANAGE_USERS_V2
            }), new BlockUserButton(this, dto)))),
            RebelUsersTemplate.instance.format().raw("\n                      "),
            RebelUsersTemplate.instance.format().raw("</td>\n                    ")
        }))), ManifestFactory$.MODULE$.classType(Html.class))) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class))),
            RebelUsersTemplate.instance.format().raw("\n                  "),
            RebelUsersTemplate.instance.format().raw("</tr>\n                ")
        }))), ManifestFactory$.MODULE$.classType(Html.class))));
}
    @Override
    public final Object apply(final Object dto) {
        // Casts the untyped argument, so mapping this over a list of anything but RebelUserDto
        // throws ClassCastException.
        return render((RebelUserDto) dto);
    }
    /**
     * Each instance is bound to one view, so every row it renders emits the same optional columns.
     */
    public RebelUserRow(final controllers.RebelUsers.UserView view) {
        super();
        this.view = view;
    }
        /**
         * The offline column is emitted only when showOffline is set, and the actions column only
         * when showActions is set. The action cell wraps a BlockUserButton, built from this row
         * and the dto, in a permission guard that requires MANAGE_USERS_V2.
         */
        public final controllers.RebelUsers.UserView view;
}
