/*
 * Renders one user row's block toggle as an Html fragment. The constructor captures the row and
 * its user DTO, apply() defers to render(), and render() places one of two RemoveConfirmLink links
 * between whitespace, using RebelUsersTemplate.instance's format() and _display_. The DTO's
 * blocked flag picks either the unblock route with a green check icon or the block route with a
 * red ban icon. Both routes take the user id and the row view's URL part.
 */
package views.html.accessgroups;

import com.talnolio.ls.dto.RebelUserDto;

import controllers.routes;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.Symbol$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction0;

import views.html.messages.RemoveConfirmLink;

/**
 * The block or unblock button of a user row, chosen by the user's blocked flag. Both post after a
 * confirmation and return to the same users view.
 */
@PropertiesEnhancer.RewrittenAccessor()
public final class BlockUserButton extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final Html render() {
        // A blocked user gets the unblock link and any other user gets the block link. Each link's
        // attribute string sets the button class and a bottom tooltip naming the action, and the
        // icon markup is passed as a separate Html argument.
        return ((Html)(RebelUsersTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray((new Object [] {
        RebelUsersTemplate.instance.format().raw("\n                        "),
        (RebelUsersTemplate.instance._display_(dto.getIsBlocked()
            ? RemoveConfirmLink.instance.renderLink(routes.RebelUsers.unBlockUser(dto.getId(), row.view.urlPart).toString(), "Are you sure you want to unblock this user?", Symbol$.MODULE$.apply("POST"),
                (Html) RebelUsersTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{RebelUsersTemplate.instance.format().raw("class=\"btn\" rel=\"tooltip\" data-placement=\"bottom\" data-original-title=\"Unblock user\"")})), ManifestFactory$.MODULE$.classType(Html.class)),
                (Html) RebelUsersTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{RebelUsersTemplate.instance.format().raw("<i class=\"icon-ok green\"></i>")})), ManifestFactory$.MODULE$.classType(Html.class)))
            : RemoveConfirmLink.instance.renderLink(routes.RebelUsers.blockUser(dto.getId(), row.view.urlPart).toString(), "Are you sure you want to block this user?", Symbol$.MODULE$.apply("POST"),
                (Html) RebelUsersTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{RebelUsersTemplate.instance.format().raw("class=\"btn\" rel=\"tooltip\" data-placement=\"bottom\" data-original-title=\"Block user\"")})), ManifestFactory$.MODULE$.classType(Html.class)),
                (Html) RebelUsersTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{RebelUsersTemplate.instance.format().raw("<i class=\"icon-ban-circle red\"></i>")})), ManifestFactory$.MODULE$.classType(Html.class))))),
        RebelUsersTemplate.instance.format().raw("\n                      ")
    }))), ManifestFactory$.MODULE$.classType(Html.class))));
    }

    @Override
    public final Object apply() {
        // Lets the button be passed where a Scala Function0 is expected; each call renders afresh
        // from the captured row and DTO.
        return render();
    }

    public BlockUserButton(final RebelUserRow row, final RebelUserDto dto) {
        super();
        // Both fields are read only by render(), so a null row or dto fails there when rendering,
        // not here.
        this.row = row;
        this.dto = dto;
    }

    private final RebelUserRow row;
    private final RebelUserDto dto;
}
