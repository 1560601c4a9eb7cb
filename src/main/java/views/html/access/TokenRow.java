/*
 * Renders the form block for one token of an access group from a (token, position) pair taken from
 * IpFilteringPage's zipped and filtered token list. The group passed at construction supplies the
 * group id used in one data attribute. All markup is built through IpFilteringPage.instance, and
 * reading that static field initializes the page first.
 */
package views.html.access;

import models.AccessGroup;
import models.AccessToken;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.MatchError;
import scala.Predef$;
import scala.Serializable;
import scala.Tuple2;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;
import scala.runtime.BoxesRunTime;

@PropertiesEnhancer.RewrittenAccessor
public final class TokenRow extends AbstractFunction1 implements Serializable {

    public static final long VERSION = 0L;

    public TokenRow(AccessGroup group) {
        super();
        this.group = group;
    }
    /**
     * Only its id is read, for the data-simple-id attribute of the enable checkbox.
     */
    private final AccessGroup group;

    /**
     * The position becomes the index in the field names tokens[i].id, tokens[i].active and
     * tokens[i].maxUsers, which groups one token's values on submit. Example: a token with id 7
     * and product P at position 2 in group 5 yields tokens[2].id with value 7, data-simple-id
     * checkbox-P-5, and an error box named maxUsers-7-error.
     */
    public final Html renderToken(Tuple2<AccessToken, Object> pair) {
        Html temp = null;
        if (pair != null)
        {
            // A non-null pair with a null token fails with NullPointerException at token.id below.
            AccessToken token = pair._1();
            // Reads the second element as a primitive int, the position given by zipWithIndex.
            int i = pair._2$mcI$sp();
            // The enable checkbox is checked and disabled for an active token, and the restrict
            // checkbox is checked when hasMaxUsersRestriction is true. The maxUsers field is
            // editable only when the token is both restricted and active; otherwise it is
            // disabled, and under HTML rules a disabled field is left out of the submitted form.
            // Its min, max and maxlength limit entry to 0 through 999999, at most six digits.
            temp = (Html) IpFilteringPage.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{IpFilteringPage.instance.format()
                    .raw("\n        "), IpFilteringPage.instance.format().raw("<input type=\"hidden\" name=\"tokens["),
                    IpFilteringPage.instance._display_(BoxesRunTime.boxToInteger(i)), IpFilteringPage.instance.format().raw("].id\" value=\""),
                    IpFilteringPage.instance._display_(token.id, ManifestFactory$.MODULE$.classType(Html.class)),
                    IpFilteringPage.instance.format()
                    .raw("\" />\n        <div class=\"control-group\">\n          <div>\n            <label class=\"checkbox\">\n              <strong>\n                <input type=\"checkbox\" data-tokenid=\""),
                    IpFilteringPage.instance._display_(token.id, ManifestFactory$.MODULE$.classType(Html.class)),
                    IpFilteringPage.instance.format().raw("\" data-product=\""),
                    IpFilteringPage.instance._display_(token.getProduct(), ManifestFactory$.MODULE$.classType(Html.class)),
                    IpFilteringPage.instance.format().raw("\" data-simple-id=\"checkbox-"),
                    IpFilteringPage.instance._display_(token.getProduct(), ManifestFactory$.MODULE$.classType(Html.class)),
                    IpFilteringPage.instance.format().raw("-"), IpFilteringPage.instance._display_(group.id, ManifestFactory$.MODULE$.classType(Html.class)),
                    IpFilteringPage.instance.format().raw("\" class=\"enable-token\" "),
                    IpFilteringPage.instance._display_(token.isActive()
                    ? IpFilteringPage.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{IpFilteringPage.instance.format()
                    .raw("checked=\"checked\" disabled")})), ManifestFactory$.MODULE$.classType(Html.class))
                    : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), IpFilteringPage.instance.format().raw(" "),
                    IpFilteringPage.instance.format().raw("name=\"tokens["), IpFilteringPage.instance._display_(BoxesRunTime.boxToInteger(i)),
                    IpFilteringPage.instance.format().raw("].active\" />\n                Enable "),
                    IpFilteringPage.instance._display_(token.getProduct(), ManifestFactory$.MODULE$.classType(Html.class)),
                    IpFilteringPage.instance.format().raw(" "),
                    IpFilteringPage.instance.format()
                    .raw("seats\n              </strong>\n            </label>\n          </div>\n          <div style=\"padding-left: 20px ;\">\n            <label class=\"checkbox\">\n              <input type=\"checkbox\" data-tokenid=\""),
                    IpFilteringPage.instance._display_(token.id, ManifestFactory$.MODULE$.classType(Html.class)), IpFilteringPage.instance.format().raw("\" "),
                    IpFilteringPage.instance._display_(token.hasMaxUsersRestriction()
                    ? IpFilteringPage.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{IpFilteringPage.instance.format()
                    .raw("checked=\"checked\"")})), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT,
                    ManifestFactory$.MODULE$.classType(Html.class)), IpFilteringPage.instance.format().raw(" "),
                    IpFilteringPage.instance.format()
                    .raw("class=\"restrict-token\"> Restrict to\n            </label>\n            <span class=\"help-inline\">\n              <input type=\"number\" data-tokenid=\""),
                    IpFilteringPage.instance._display_(token.id, ManifestFactory$.MODULE$.classType(Html.class)),
                    IpFilteringPage.instance.format().raw("\" name=\"tokens["), IpFilteringPage.instance._display_(BoxesRunTime.boxToInteger(i)),
                    IpFilteringPage.instance.format().raw("].maxUsers\" class=\"input-mini\" required=\"true\"\n                value=\""),
                    IpFilteringPage.instance._display_(token.getMaxUsers(), ManifestFactory$.MODULE$.classType(Html.class)),
                    IpFilteringPage.instance.format().raw("\" min=\"0\" max=\"999999\" maxlength=\"6\"\n                "),
                    IpFilteringPage.instance._display_(token.hasMaxUsersRestriction() && token.isActive() ? BoxedUnit.UNIT
                    : IpFilteringPage.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{IpFilteringPage.instance.format()
                    .raw("disabled=\"disabled\"")})), ManifestFactory$.MODULE$.classType(Html.class)),
                    ManifestFactory$.MODULE$.classType(Html.class)),
                    IpFilteringPage.instance.format()
                    .raw("> concurrent users.\n            </span>\n            <div class=\"alert alert-error hide\" name=\"maxUsers-"),
                    IpFilteringPage.instance._display_(token.id, ManifestFactory$.MODULE$.classType(Html.class)),
                    IpFilteringPage.instance.format()
                    .raw("-error\" style=\"margin-top:10px\"></div>\n          </div>\n        </div>\n      ")})),
                    ManifestFactory$.MODULE$.classType(Html.class));
        }
        else
        {
            // A null pair cannot be split into token and position, so it fails with MatchError;
            // IpFilteringPage filters null pairs out before mapping.
            throw new MatchError(pair);
        }
        return temp;
    }

    @Override
    public final Object apply(Object o) {
        // IpFilteringPage's map calls this entry point; the cast fails for a non-tuple argument.
        return renderToken((Tuple2) o);
    }
}
