/*
 * Renders the product part of one lease inside a user row's Product column, optionally followed by
 * a "Standalone" note. The user dto is captured at construction because the note depends on the
 * user, not on the lease being rendered.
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
import scala.runtime.BoxedUnit;

@PropertiesEnhancer.RewrittenAccessor()
public final class LeaseProductCell extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

        /**
         * The note appears only when the template reports any license and the user is not using
         * the suite. In the other licensed case the enclosing row prints the suite description
         * once instead, so the two never show together. Without any license, neither appears.
         */
        public final Html render(RebelUserDto.LeaseInfo info) {
            return ((Html)(RebelUsersTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray((new Object [] {
            RebelUsersTemplate.instance.format().raw("\n                        "),
            (RebelUsersTemplate.instance._display_(info.getProduct(), ManifestFactory$.MODULE$.classType(Html.class))),
            RebelUsersTemplate.instance.format().raw("<br />\n                        "),
            (RebelUsersTemplate.instance._display_(RebelUsersTemplate.instance.hasAnyLicense() ? (!dto.getUsingRebelSuite() ? (RebelUsersTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray((new Object [] {
            RebelUsersTemplate.instance.format().raw("\n                          "),
            RebelUsersTemplate.instance.format().raw("<span class=\"second-row\">Standalone</span>\n                        ")
        }))), ManifestFactory$.MODULE$.classType(Html.class))) : BoxedUnit.UNIT) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class))),
            RebelUsersTemplate.instance.format().raw("\n                      ")
        }))), ManifestFactory$.MODULE$.classType(Html.class))));
        }
        @Override
        public final Object apply(final Object info) {
            return render((RebelUserDto.LeaseInfo) info);
        }
        public LeaseProductCell(final RebelUserRow row, final RebelUserDto dto) {
            super();
            this.dto = dto;
        }

        /**
         * Shared by every lease rendered through this instance, so each lease of a non-suite user
         * gets its own note.
         */
        private final RebelUserDto dto;

}
