/*
 * Renders the product of one access token for the product column of a group row. An active token
 * yields its product surrounded by whitespace, and an inactive token yields only whitespace.
 * AccessGroupRow maps this function over each token of a group.
 */
package views.html.accessgroups;

import models.AccessToken;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;

@PropertiesEnhancer.RewrittenAccessor
public final class ActiveTokenProduct extends AbstractFunction1 implements Serializable {
   public static final long serialVersionUID = 0L;

   public final Html render(final AccessToken token) {
      Object activeContent;
      // Only active tokens are listed, so for a group with three tokens of which two are active,
      // two product names appear.
      if(token.isActive()) {
         activeContent = views.html.accessgroups.index.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{views.html.accessgroups.index.instance.format().raw("\n                    "), views.html.accessgroups.index.instance._display_(token.getProduct(), ManifestFactory$.MODULE$.classType(Html.class)), views.html.accessgroups.index.instance.format().raw("\n                  ")})), ManifestFactory$.MODULE$.classType(Html.class));
      } else {
         // Unit passed as content makes _display_ produce empty Html, so the surrounding
         // whitespace is all an inactive token adds.
         activeContent = BoxedUnit.UNIT;
      }

      return (Html)views.html.accessgroups.index.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{views.html.accessgroups.index.instance.format().raw("\n                  "), views.html.accessgroups.index.instance._display_(activeContent, ManifestFactory$.MODULE$.classType(Html.class)), views.html.accessgroups.index.instance.format().raw("\n                ")})), ManifestFactory$.MODULE$.classType(Html.class));
   }

   @Override
   public final Object apply(final Object token) {
      return this.render((AccessToken)token);
   }

   /**
    * The row argument is not stored, so the output depends only on the token passed in.
    */
   public ActiveTokenProduct(final AccessGroupRow row) {
   }
}
