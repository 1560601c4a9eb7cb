/*
 * Builds the HTML table row for one access group as a Scala one-argument function, so a list
 * template can map it over pairs whose first element is the group. Fixed markup goes through
 * format().raw unchanged, while group values go through _display_, which escapes text. All pieces
 * are collected in one Seq and rendered as a single Html. The two per-token columns map
 * ActiveTokenProduct and TokenUsage over the group's getTokens list, and the hidden regenerate
 * dialog body comes from RegenerateGroupDialog inside the form helper. The send button reads the
 * flash of the current Play HTTP context, so rendering must happen while a request is being
 * handled.
 */
package views.html.accessgroups;

import controllers.routes;

import models.AccessGroup;

import com.talnolio.ls.activation.Activation2;
import com.talnolio.ls.util.DateFormats;
import views.html.messages.ClipboardCopyButton;
import views.html.messages.PrettyTimeTemplate;
import views.html.messages.RemoveConfirmLink;

import play.core.enhancers.PropertiesEnhancer;
import play.mvc.Http;
import play.twirl.api.Html;

import scala.MatchError;
import scala.Predef$;
import scala.Serializable;
import scala.Symbol$;
import scala.Tuple2;
import scala.collection.JavaConversions$;
import scala.collection.Seq$;
import scala.collection.mutable.Buffer$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;

import views.html.helper.form$;

/**
 * Holds no state, so one instance can render any number of rows. The helper functions it creates
 * receive this instance, but none of them keeps a reference to it.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class AccessGroupRow extends AbstractFunction1 implements Serializable {
   public static final long serialVersionUID = 0L;

   /**
    * Returns the whole row as one Html value and reads only tuple._1(); the second element is
    * never used. The cells are, in order: the name with an inline rename form posting to
    * ajaxUpdateName, the active products, the license type, and the creation date shown twice (a
    * long date from DateFormats, then a relative time from PrettyTimeTemplate). These are followed
    * by the per-token user counts with the IP restriction and then the action buttons. The delete
    * cell passes RemoveConfirmLink the delete route, a confirmation question and the POST method.
    */
   public final Html render(final Tuple2<AccessGroup, Object> tuple) {
      // A null tuple skips rendering and falls through to the MatchError below, which is the same
      // failure a Scala pattern match gives when no case applies.
      if(tuple != null) {
         // The group id goes into several element ids (group-name-, group-url-, subnetMask_,
         // configure-ip-filter-) and into the rename, IP popup, regenerate and delete routes, so
         // scripts can find each part of a row. The send button gets the class openRightAway only
         // when the flash has sendTokenId equal to the id's string form: for id 42, the flash
         // value "42" matches, but "042" or a missing key does not. The IP cell shows the subnet
         // mask when hasSubnetMask is true, and Any IP otherwise.
         AccessGroup accessGroup = (AccessGroup)tuple._1();
         // the send button gets "openRightAway" when the flash names this group
         return (Html)views.html.accessgroups.index.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{views.html.accessgroups.index.instance.format().raw("\n            "), views.html.accessgroups.index.instance.format().raw("<tr data-groupname=\""), views.html.accessgroups.index.instance._display_(accessGroup.getName()), views.html.accessgroups.index.instance.format().raw("\">\n              <td class=\"name-url\">\n                <div class=\"inline-editable\">\n                  <span class=\"readonly\">\n                    <strong><span data-role=\"name\" title=\""), views.html.accessgroups.index.instance._display_(accessGroup.getName()), views.html.accessgroups.index.instance.format().raw("\" id=\"group-name-"), views.html.accessgroups.index.instance._display_(accessGroup.getId(), ManifestFactory$.MODULE$.classType(Html.class)), views.html.accessgroups.index.instance.format().raw("\">\n                      "), views.html.accessgroups.index.instance._display_(accessGroup.getNameForCharts()), views.html.accessgroups.index.instance.format().raw("\n                    "), views.html.accessgroups.index.instance.format().raw("</span></strong>\n                    <a href=\"#edit\" class=\"edit\"><i class=\"icon-pencil\"></i></a>\n                    <br />\n                    <span class=\"second-row group-url\" id=\"group-url-"), views.html.accessgroups.index.instance._display_(accessGroup.getId(), ManifestFactory$.MODULE$.classType(Html.class)), views.html.accessgroups.index.instance.format().raw("\">"), views.html.accessgroups.index.instance._display_(accessGroup.getAccessUrl()), views.html.accessgroups.index.instance.format().raw("</span>\n                    "), views.html.accessgroups.index.instance._display_(ClipboardCopyButton.instance.renderClipboardButton(accessGroup, "cursor: pointer ; margin-left: 5px ;", Predef$.MODULE$.boolean2Boolean(false))), views.html.accessgroups.index.instance.format().raw("\n                  "), views.html.accessgroups.index.instance.format().raw("</span>\n                  <form class=\"form-inline\" action=\""), views.html.accessgroups.index.instance._display_(routes.AccessTokens.ajaxUpdateName(Predef$.MODULE$.Long2long(accessGroup.getId())), ManifestFactory$.MODULE$.classType(Html.class)), views.html.accessgroups.index.instance.format().raw("\">\n                    <div class=\"alert alert-error hide\"></div>\n                    <input type=\"text\" name=\"name\" value=\""), views.html.accessgroups.index.instance._display_(accessGroup.getName()), views.html.accessgroups.index.instance.format().raw("\" required=\"true\" />\n                    <button type=\"submit\" class=\"btn btn-primary save\"><i class=\"icon-save\"></i> Save</button>\n                    <button type=\"button\" class=\"btn cancel\"><i class=\"icon-undo\"></i> Cancel</button>\n                  </form>\n                </div>\n              </td>\n\n              <td class=\"product\" data-groupid=\""), views.html.accessgroups.index.instance._display_(accessGroup.id, ManifestFactory$.MODULE$.classType(Html.class)), views.html.accessgroups.index.instance.format().raw("\" style=\"font-weight: bold\">\n                "), views.html.accessgroups.index.instance._display_(JavaConversions$.MODULE$.asScalaBuffer((java.util.List) accessGroup.getTokens()).map(new ActiveTokenProduct(this), Buffer$.MODULE$.canBuildFrom()), ManifestFactory$.MODULE$.classType(Html.class)), views.html.accessgroups.index.instance.format().raw("\n              "), views.html.accessgroups.index.instance.format().raw("</td>\n\n              <td class=\"license-type\">\n                <strong>"), views.html.accessgroups.index.instance._display_(accessGroup.getLicenseTypeText()), views.html.accessgroups.index.instance.format().raw("</strong>\n              </td>\n\n              <td class=\"creation-date\">\n                <strong class=\"no-wrap\">"), views.html.accessgroups.index.instance._display_(DateFormats.formatLongDate(accessGroup.getCreatedAt())), views.html.accessgroups.index.instance.format().raw("</strong>\n                <br/>\n                <span class=\"second-row\">"), views.html.accessgroups.index.instance._display_(PrettyTimeTemplate.instance.formatDate(accessGroup.getCreatedAt())), views.html.accessgroups.index.instance.format().raw("</span>\n              </td>\n\n              <td class=\"user-count\">\n                "), views.html.accessgroups.index.instance._display_(JavaConversions$.MODULE$.asScalaBuffer((java.util.List) accessGroup.getTokens()).map(new TokenUsage(this, accessGroup), Buffer$.MODULE$.canBuildFrom()), ManifestFactory$.MODULE$.classType(Html.class)), views.html.accessgroups.index.instance.format().raw("\n                "), views.html.accessgroups.index.instance.format().raw("<!-- open the ip restrictions popup dialog -->\n                <span id=\"subnetMask_"), views.html.accessgroups.index.instance._display_(accessGroup.id, ManifestFactory$.MODULE$.classType(Html.class)), views.html.accessgroups.index.instance.format().raw("\">"), views.html.accessgroups.index.instance._display_(accessGroup.hasSubnetMask()?views.html.accessgroups.index.instance._display_(views.html.accessgroups.index.instance._display_(accessGroup.getSubnetMask())):views.html.accessgroups.index.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{views.html.accessgroups.index.instance.format().raw("Any IP")})), ManifestFactory$.MODULE$.classType(Html.class))), views.html.accessgroups.index.instance.format().raw("</span>\n              </td>\n\n              <td class=\"actions\">\n                <button class=\"btn sendToken "), views.html.accessgroups.index.instance._display_(JavaConversions$.MODULE$.mapAsScalaMap(Http.Context.Implicit.flash()).contains("sendTokenId") && accessGroup.getId().toString().equals(Http.Context.Implicit.flash().get("sendTokenId"))?views.html.accessgroups.index.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{views.html.accessgroups.index.instance.format().raw("openRightAway")})), ManifestFactory$.MODULE$.classType(Html.class)):BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), views.html.accessgroups.index.instance.format().raw("\"\n                  data-token-url=\""), views.html.accessgroups.index.instance._display_(accessGroup.getAccessUrl()), views.html.accessgroups.index.instance.format().raw("\"\n                  data-admin-email=\""), views.html.accessgroups.index.instance._display_(Activation2.getActivationData().getEmail()), views.html.accessgroups.index.instance.format().raw("\"\n                  rel=\"tooltip\" data-placement=\"bottom\"\n                  data-original-title=\"Send to Users\"><i class=\"icon-envelope\"></i>\n                </button>\n\n                <button data-simple-id=\"configure-ip-filter-"), views.html.accessgroups.index.instance._display_(accessGroup.id, ManifestFactory$.MODULE$.classType(Html.class)), views.html.accessgroups.index.instance.format().raw("\" class=\"btn uniquesButtton\" rel=\"tooltip\" data-placement=\"bottom\"\n                  data-original-title=\"Edit group configuration\"\n                  data-url=\""), views.html.accessgroups.index.instance._display_(routes.AccessTokens.ajaxIpRestrictionsPopup(Predef$.MODULE$.Long2long(accessGroup.id)), ManifestFactory$.MODULE$.classType(Html.class)), views.html.accessgroups.index.instance.format().raw("\"\n                >\n                  <i class=\"icon-wrench\"></i>\n               \t</button>\n\n                <button class=\"btn big deactivation\" rel=\"tooltip\" data-placement=\"bottom\"\n                  data-original-title=\"Regenerate Secret Token\">\n                  <i class=\"icon-refresh green\"></i>\n                </button>\n\n                <div class=\"hide fade\" tabindex=\"-1\" role=\"dialog\"\n                  aria-hidden=\"true\" style=\"display: none\">\n                  "), views.html.accessgroups.index.instance._display_(form$.MODULE$.apply(routes.AccessTokens.regenerate(Predef$.MODULE$.Long2long(accessGroup.id)), Predef$.MODULE$.wrapRefArray(new Tuple2[0]), new RegenerateGroupDialog(this))), views.html.accessgroups.index.instance.format().raw("\n                "), views.html.accessgroups.index.instance.format().raw("</div>\n\n                "), views.html.accessgroups.index.instance._display_(RemoveConfirmLink.instance.renderLink(routes.AccessTokens.delete(Predef$.MODULE$.Long2long(accessGroup.id)).toString(), "Are you sure you want to delete this Group?", Symbol$.MODULE$.apply("POST"), (Html)views.html.accessgroups.index.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{views.html.accessgroups.index.instance.format().raw("\n                    "), views.html.accessgroups.index.instance.format().raw("class=\"btn big\" rel=\"tooltip\"\n                    data-original-title=\"Delete group\"\n                    data-placement=\"bottom\" ")})), ManifestFactory$.MODULE$.classType(Html.class)), (Html)views.html.accessgroups.index.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{views.html.accessgroups.index.instance.format().raw("<i class=\"icon-remove red\"></i>")})), ManifestFactory$.MODULE$.classType(Html.class)))), views.html.accessgroups.index.instance.format().raw("\n            "), views.html.accessgroups.index.instance.format().raw("</td>\n            </tr>\n          ")})), ManifestFactory$.MODULE$.classType(Html.class));
      }

      // Reached only when the tuple is null.
      throw new MatchError(tuple);
   }

   /**
    * Entry point when the row is used as a Scala function, for example in a map over a sequence of
    * pairs. Anything that is not a Tuple2 fails the cast with ClassCastException. A null passes
    * the cast and ends in the MatchError thrown by render.
    */
   @Override
   public final Object apply(final Object v1) {
      return this.render((Tuple2)v1);
   }
}
