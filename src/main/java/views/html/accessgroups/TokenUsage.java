/*
 * Renders the user-count entry for one access token in a group row. For an active token, this is a
 * link to the token's group page showing the number of active users, then the product name and a
 * line break; an inactive token yields only whitespace. The group is given at construction because
 * the link target, the element id and the counting method all depend on it, while the token
 * arrives with each call.
 */
package views.html.accessgroups;

import models.AccessGroup;
import models.AccessToken;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;
import scala.runtime.BoxesRunTime;

@PropertiesEnhancer.RewrittenAccessor
public final class TokenUsage extends AbstractFunction1 implements Serializable {
   public static final long serialVersionUID = 0L;
   /**
    * The group the tokens belong to, read on every render for its id and its license kind.
    */
   private final AccessGroup accessGroup;

   public final Html render(final AccessToken token) {
      Object activeContent;
      // Applies to active tokens only. The link target is groupUrl(product, group id), and the
      // link id is maxUsers_ followed by the group id. For a managed license the count is
      // findActiveManagedUsersCount with the token id; otherwise it is
      // findActiveFloatingUsersCount with the whole token. The int result is boxed before display.
      if(token.isActive()) {
         activeContent = views.html.accessgroups.index.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{views.html.accessgroups.index.instance.format().raw("\n                    "), views.html.accessgroups.index.instance.format().raw("<a href=\""), views.html.accessgroups.index.instance._display_(views.html.accessgroups.index.instance.groupUrl(token.getProduct(), this.accessGroup.getId())), views.html.accessgroups.index.instance.format().raw("\" class=\"uniquesButtton no-wrap\" id=\"maxUsers_"), views.html.accessgroups.index.instance._display_(this.accessGroup.getId(), ManifestFactory$.MODULE$.classType(Html.class)), views.html.accessgroups.index.instance.format().raw("\">\n                      "), views.html.accessgroups.index.instance._display_(this.accessGroup.isUsingManagedLicense()?views.html.accessgroups.index.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{views.html.accessgroups.index.instance.format().raw("\n                          "), views.html.accessgroups.index.instance._display_(BoxesRunTime.boxToInteger(AccessToken.findActiveManagedUsersCount(token.getId()))), views.html.accessgroups.index.instance.format().raw("\n                      ")})), ManifestFactory$.MODULE$.classType(Html.class)):views.html.accessgroups.index.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{views.html.accessgroups.index.instance.format().raw("\n                          "), views.html.accessgroups.index.instance._display_(BoxesRunTime.boxToInteger(AccessToken.findActiveFloatingUsersCount(token))), views.html.accessgroups.index.instance.format().raw("\n                      ")})), ManifestFactory$.MODULE$.classType(Html.class))), views.html.accessgroups.index.instance.format().raw("\n                    "), views.html.accessgroups.index.instance._display_(token.getProduct(), ManifestFactory$.MODULE$.classType(Html.class)), views.html.accessgroups.index.instance.format().raw("</a> <br/>\n                  ")})), ManifestFactory$.MODULE$.classType(Html.class));
      } else {
         // An inactive token shows no link and no count, because Unit renders as empty Html.
         activeContent = BoxedUnit.UNIT;
      }

      return (Html)views.html.accessgroups.index.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{views.html.accessgroups.index.instance.format().raw("\n                  "), views.html.accessgroups.index.instance._display_(activeContent, ManifestFactory$.MODULE$.classType(Html.class)), views.html.accessgroups.index.instance.format().raw("\n                ")})), ManifestFactory$.MODULE$.classType(Html.class));
   }

   /**
    * Called by the buffer map in AccessGroupRow once for each element of getTokens. Any element
    * that is not an AccessToken fails the cast with ClassCastException.
    */
   @Override
   public final Object apply(final Object token) {
      return this.render((AccessToken)token);
   }

   /**
    * The row argument is ignored; only the group is kept for use in render.
    */
   public TokenUsage(final AccessGroupRow row, final AccessGroup accessGroup) {
      this.accessGroup = accessGroup;
   }
}
