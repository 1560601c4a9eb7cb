/*
 * Renders one table row for UserListTemplate, which maps this function over every user. A user
 * with a null domain gets their email, role name and an Edit link. Unless that user matches the
 * requesting username, the row also gets a RemoveConfirmLink delete link carrying a confirmation
 * message and the POST symbol. A user with a domain produces only whitespace. All output goes
 * through UserListTemplate.instance, and the delete check reads the current request from Play's
 * HTTP context, so this must run while a request is being handled.
 */
package views.html.users;

import controllers.routes;

import java.util.Objects;

import models.LicenseServerUser;

import play.core.enhancers.PropertiesEnhancer;
import play.mvc.Http;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.Symbol$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;

import views.html.messages.RemoveConfirmLink;

@PropertiesEnhancer.RewrittenAccessor
public final class UserRowFunction extends AbstractFunction1 implements Serializable {

  /**
   * Renders the table row of one user; users that belong to a domain get no row.
   *
   * @return  The template result.
   */
  public final Html renderUserRow(LicenseServerUser user) {
    // Holds either the row HTML or Unit. Unit renders as nothing, which is how domain users are
    // left out of the table.
    Object row;
    // Only users with no domain are listed. Any non-null domain, whatever its value, skips the
    // row.
    if (user.getDomain() == null) {
      // user.id is unboxed with Long2long for both the edit and delete routes, so a user without
      // an id throws NullPointerException instead of producing links. Objects.equals treats a null
      // username and a null email as equal, which also hides the delete link.
      row = UserListTemplate.instance._display_(Seq$.MODULE$.<Object>apply(Predef$.MODULE$.genericWrapArray(new Object[] {
        (UserListTemplate.instance.format().raw("\n              ")),
        (UserListTemplate.instance.format().raw("<tr>\n                <td>")),
        UserListTemplate.instance._display_(user.getEmail()),
        (UserListTemplate.instance.format().raw("</td>\n                <td>")),
        UserListTemplate.instance._display_(user.getRole().getName()),
        (UserListTemplate.instance.format().raw("</td>\n                <td class=\"actions\">\n                  <a href=\"")),
        UserListTemplate.instance._display_(routes.LicenseServerUsers.edit(Predef$.MODULE$.Long2long(user.id)), ManifestFactory$.MODULE$.classType(Html.class)),
        (UserListTemplate.instance.format().raw("\" class=\"btn green bold\">Edit</a>\n                  ")),
        // the signed-in user gets no delete button
        UserListTemplate.instance._display_(Objects.equals(Http.Context.Implicit.request().username(), user.getEmail()) ? BoxedUnit.UNIT
          : UserListTemplate.instance._display_(Seq$.MODULE$.<Object>apply(Predef$.MODULE$.genericWrapArray(new Object[] {
            (UserListTemplate.instance.format().raw("\n                    ")),
            UserListTemplate.instance._display_(RemoveConfirmLink.instance.renderLink(routes.LicenseServerUsers.delete(Predef$.MODULE$.Long2long(user.id)).toString(), "Are you sure you want to delete this user?", Symbol$.MODULE$.apply("POST"),
              UserListTemplate.instance._display_(Seq$.MODULE$.<Object>apply(Predef$.MODULE$.genericWrapArray(new Object[] {
                (UserListTemplate.instance.format().raw("class=\"btn big\""))})), ManifestFactory$.MODULE$.classType(Html.class)),
              UserListTemplate.instance._display_(Seq$.MODULE$.<Object>apply(Predef$.MODULE$.genericWrapArray(new Object[] {
                (UserListTemplate.instance.format().raw("<i class=\"icon-remove red\"></i>"))})), ManifestFactory$.MODULE$.classType(Html.class)))),
            (UserListTemplate.instance.format().raw("\n                  "))})), ManifestFactory$.MODULE$.classType(Html.class)),
          ManifestFactory$.MODULE$.classType(Html.class)),
        (UserListTemplate.instance.format().raw("\n                ")),
        (UserListTemplate.instance.format().raw("</td>\n              </tr>\n            "))})), ManifestFactory$.MODULE$.classType(Html.class));
    } else {
      // Keeps the surrounding whitespace below while adding no markup for this user.
      row = BoxedUnit.UNIT;
    }
    // The row, or nothing, is wrapped in fixed indentation. Every user therefore adds some text to
    // the table body, even when no row is shown.
    return UserListTemplate.instance._display_(Seq$.MODULE$.<Object>apply(Predef$.MODULE$.genericWrapArray(new Object[] {
      (UserListTemplate.instance.format().raw("\n            ")),
      UserListTemplate.instance._display_(row, ManifestFactory$.MODULE$.classType(Html.class)),
      (UserListTemplate.instance.format().raw("\n          "))}
    )), ManifestFactory$.MODULE$.classType(Html.class));
  }

  @Override
  public final Object apply(Object arg) {
    return renderUserRow((LicenseServerUser) arg);
  }

  public static final long serialVersionUID = 0;
}
