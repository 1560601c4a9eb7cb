/*
 * Renders one table row for a license. Its cells hold organization and licensee, product, seat
 * count, type, start and end dates, a status badge, and a delete action. The row is built by
 * filling a fixed 29-slot array with alternating raw markup and displayed values, then joining the
 * slots in index order into one Html value. Date text comes from small function objects passed to
 * the fallback template, and the delete button is wrapped in the permission guard.
 * LicensesTemplate maps an instance of this class over its license list.
 */
package views.html.licenses;

import models.License;
import models.Permission;
import models.SeatPoolType;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Function0;
import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;
import scala.runtime.BoxesRunTime;

import views.html.messages.FallbackTemplate;
import views.html.messages.PermissionGuardTemplate;
import views.html.messages.PrettyTimeTemplate;

@PropertiesEnhancer.RewrittenAccessor()
public final class LicenseRow extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;
    
    /**
     * Getters on l are called directly, so a null license fails with NullPointerException at the
     * first slot that reads it.
     */
    public final play.twirl.api.Html render(final License l) {
        // The output follows slot index order. Adding a fragment means growing the array and
        // renumbering every later slot, because writing past index 28 throws
        // ArrayIndexOutOfBoundsException.
        Object[] parts = new Object[29];
        parts[0] = LicensesTemplate.instance.format().raw("\n              ");
        parts[1] = LicensesTemplate.instance.format().raw("<tr>\n                <td><strong>");
        parts[2] = LicensesTemplate.instance._display_(l.getOrganization());
        parts[3] = LicensesTemplate.instance.format().raw("</strong><br/>\n                  <span class=\"second-row\">");
        parts[4] = LicensesTemplate.instance._display_(l.getLicensee());
        parts[5] = LicensesTemplate.instance.format().raw("</span>\n                </td>\n                <td>");
        // getSeatPoolType() is dereferenced directly, so a license without a seat pool type throws
        // NullPointerException here.
        parts[6] = LicensesTemplate.instance._display_(l.getSeatPoolType().getDescription());
        parts[7] = LicensesTemplate.instance.format().raw("</td>\n                ");
        // Only a count of exactly 1 takes the singular: 1 renders "1 seat", while 0 or 5 render "0
        // seats" and "5 seats".
        parts[8] = LicensesTemplate.instance._display_(l.getSeats()==1
                ? LicensesTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{LicensesTemplate.instance.format().raw("\n                  "),LicensesTemplate.instance.format().raw("<td>"),LicensesTemplate.instance._display_(BoxesRunTime.boxToInteger(l.getSeats())),LicensesTemplate.instance.format().raw(" "),LicensesTemplate.instance.format().raw("seat</td>\n                ")})), ManifestFactory$.MODULE$.classType(Html.class))
                : LicensesTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{LicensesTemplate.instance.format().raw("\n                  "),LicensesTemplate.instance.format().raw("<td>"),LicensesTemplate.instance._display_(BoxesRunTime.boxToInteger(l.getSeats())),LicensesTemplate.instance.format().raw(" "),LicensesTemplate.instance.format().raw("seats</td>\n                ")})), ManifestFactory$.MODULE$.classType(Html.class)));
        parts[9] = LicensesTemplate.instance.format().raw("\n                ");
        parts[10] = LicensesTemplate.instance.format().raw("<td>");
        parts[11] = LicensesTemplate.instance._display_(l.getTypeAsString());
        parts[12] = LicensesTemplate.instance.format().raw("</td>\n                <td><strong>");
        // The formatted start date is passed as a function, ValidFromText, together with
        // ValidFromFallback, which yields the fallback template's default argument; neither is
        // evaluated in this method.
        parts[13] = LicensesTemplate.instance._display_(FallbackTemplate.instance.renderFallback((Function0)new ValidFromText(this,l), new ValidFromFallback(this)));
        parts[14] = LicensesTemplate.instance.format().raw("</strong><br/>\n                  <span class=\"second-row\">");
        // The second line of the cell shows the same effective start date again, this time as
        // formatted by PrettyTimeTemplate.formatDate.
        parts[15] = LicensesTemplate.instance._display_(PrettyTimeTemplate.instance.formatDate(l.getEffectiveValidFrom()));
        parts[16] = LicensesTemplate.instance.format().raw("</span></td>\n                <td ");
        // When the license expires soon, the end-date cell tag gets class text-error; otherwise
        // BoxedUnit contributes nothing and the tag stays bare.
        parts[17] = LicensesTemplate.instance._display_(l.isExpireSoon() ? LicensesTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{LicensesTemplate.instance.format().raw("class=\"text-error\"")})), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class));
        parts[18] = LicensesTemplate.instance.format().raw("><strong>");
        parts[19] = LicensesTemplate.instance._display_(FallbackTemplate.instance.renderFallback((Function0)new ValidUntilText(this,l), new ValidUntilFallback(this)));
        parts[20] = LicensesTemplate.instance.format().raw("</strong><br/>\n                  ");
        // The second end-date line appears only when an effective end date exists, so formatDate
        // is never called with null in this slot; a license without an end date shows just the
        // fallback text.
        parts[21] = LicensesTemplate.instance._display_(l.getEffectiveValidUntil() == null ? BoxedUnit.UNIT : LicensesTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{LicensesTemplate.instance.format().raw("<span class=\"second-row\">"),LicensesTemplate.instance._display_(PrettyTimeTemplate.instance.formatDate(l.getEffectiveValidUntil())),LicensesTemplate.instance.format().raw("</span>")})), ManifestFactory$.MODULE$.classType(Html.class)), ManifestFactory$.MODULE$.classType(Html.class));
        parts[22] = LicensesTemplate.instance.format().raw("</td>\n                <td class=\"middle\">\n                    ");
        // The badge comes from checks made in order: isActive first, then isEvaluation and
        // isExpireSoon for active licenses, or isNotYetActive for inactive ones. For example, an
        // active non-trial license that expires soon shows "Expiring soon", and an inactive
        // license that is not "not yet active" shows "Expired".
        Html status;
        if (l.isActive()) {
            Html activeStatus;
            if (l.isEvaluation()) {
                // An active trial license shows "Trial License". Unless its seat pool type equals
                // RebelSuite, it also gets an upgrade link whose path contains the seat pool
                // type's displayed text.
                SeatPoolType suite = SeatPoolType.RebelSuite;
                SeatPoolType seatPoolType = l.getSeatPoolType();
                activeStatus = LicensesTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{LicensesTemplate.instance.format().raw("\n                        "),LicensesTemplate.instance.format().raw("<span class=\"bold green\"><i class=\"icon-ok-sign xx-big\"></i> Trial License</span><br/>\n                        "),LicensesTemplate.instance._display_((suite == null ? seatPoolType == null : suite.equals(seatPoolType)) ? BoxedUnit.UNIT : LicensesTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{LicensesTemplate.instance.format().raw("\n                          "),LicensesTemplate.instance.format().raw("<a class=\"second-row\" target=\"_blank\" href=\"http://vendor.example/software/"),LicensesTemplate.instance._display_(l.getSeatPoolType(), ManifestFactory$.MODULE$.classType(Html.class)),LicensesTemplate.instance.format().raw("/\">upgrade now</a>\n                        ")})), ManifestFactory$.MODULE$.classType(Html.class)), ManifestFactory$.MODULE$.classType(Html.class)),LicensesTemplate.instance.format().raw("\n                      ")})), ManifestFactory$.MODULE$.classType(Html.class));
            } else {
                // For an active non-trial license, isExpireSoon chooses the yellow warning badge
                // over the green Valid badge.
                activeStatus = LicensesTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{LicensesTemplate.instance.format().raw("\n                        "),LicensesTemplate.instance._display_(l.isExpireSoon() ? LicensesTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{LicensesTemplate.instance.format().raw("\n                          "),LicensesTemplate.instance.format().raw("<span class=\"bold yellow\"><i class=\"icon-warning-sign xx-big\"></i> Expiring soon</span>\n                        ")})), ManifestFactory$.MODULE$.classType(Html.class)) : LicensesTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{LicensesTemplate.instance.format().raw("\n                          "),LicensesTemplate.instance.format().raw("<span class=\"bold green\"><i class=\"icon-ok-sign xx-big\"></i> Valid</span>\n                        ")})), ManifestFactory$.MODULE$.classType(Html.class))),LicensesTemplate.instance.format().raw("\n                      ")})), ManifestFactory$.MODULE$.classType(Html.class));
            }
            status = LicensesTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{LicensesTemplate.instance.format().raw("\n                      "),LicensesTemplate.instance._display_(activeStatus),LicensesTemplate.instance.format().raw("\n                    ")})), ManifestFactory$.MODULE$.classType(Html.class));
        } else {
            // An inactive license reads "Not yet active" when isNotYetActive holds and "Expired"
            // in every other case.
            status = LicensesTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{LicensesTemplate.instance.format().raw("\n                      "),LicensesTemplate.instance._display_(l.isNotYetActive() ? LicensesTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{LicensesTemplate.instance.format().raw("\n                        "),LicensesTemplate.instance.format().raw("<span class=\"bold text-error red\"><i class=\"icon-exclamation-sign xx-big\"></i> Not yet active</span>\n                      ")})), ManifestFactory$.MODULE$.classType(Html.class)) : LicensesTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{LicensesTemplate.instance.format().raw("\n                        "),LicensesTemplate.instance.format().raw("<span class=\"bold text-error red\"><i class=\"icon-exclamation-sign xx-big\"></i> Expired</span>\n                      ")})), ManifestFactory$.MODULE$.classType(Html.class))),LicensesTemplate.instance.format().raw("\n                    ")})), ManifestFactory$.MODULE$.classType(Html.class));
        }
        parts[23] = LicensesTemplate.instance._display_(status);
        parts[24] = LicensesTemplate.instance.format().raw("\n\n              ");
        parts[25] = LicensesTemplate.instance.format().raw("</td>\n\n              <td class=\"actions\">\n                  ");
        // A delete button is built for every row but is handed to the permission guard with
        // MANAGE_LICENSES_V2, so whether it shows depends on that guard.
        parts[26] = LicensesTemplate.instance._display_(PermissionGuardTemplate.instance.renderGuarded(new Permission[]{Permission.MANAGE_LICENSES_V2}, new DeleteLicenseButton(this,l)));
        parts[27] = LicensesTemplate.instance.format().raw("\n                ");
        parts[28] = LicensesTemplate.instance.format().raw("</td>\n              </tr>\n            ");
        return (Html)LicensesTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(parts)), ManifestFactory$.MODULE$.classType(Html.class));
    }
    
    @Override
    public final Object apply(final Object l) {
        return (Object)render((License) l);
    }
}
