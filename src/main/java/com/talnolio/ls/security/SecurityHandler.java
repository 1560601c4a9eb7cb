/*
 * Deadbolt handler that decides who is logged in and where to send users who are refused. The
 * session holds the user's email signed with TokenHash, and a remember cookie holding a signed
 * email can restore it. beforeAuthCheck sends visitors without a verified session email to the
 * login page. It calls getSubject first so the cookie can fill the session. onAuthFailure sends
 * users to activation when the server is unlicensed and to login when no subject is found.
 * Otherwise it sends them to the dashboard with an error flash.
 */
package com.talnolio.ls.security;

import be.objectify.deadbolt.core.models.Subject;
import be.objectify.deadbolt.java.AbstractDeadboltHandler;
import be.objectify.deadbolt.java.DynamicResourceHandler;

import com.talnolio.ls.LicenseServerMarker;
import com.talnolio.ls.activation.Activation2;

import controllers.routes;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import models.LicenseServerUser;

import play.libs.F;
import play.mvc.Controller;
import play.mvc.Http;
import play.mvc.Result;

public class SecurityHandler extends AbstractDeadboltHandler implements LicenseServerMarker {

    @Override
    public F.Promise<Result> beforeAuthCheck(final Http.Context context) {
        String eml = getSessionEmail(context.session());
        if (eml == null) {
            // lets the remember cookie restore the session email
            getSubject(context);
            eml = getSessionEmail(context.session());
        }
        if (eml == null) {
            // not logged in: send to the login page
            return F.Promise.pure(redirect(routes.Application.login()));
        }
        // A null result lets Deadbolt go on with the authorization check.
        return F.Promise.pure(null);
    }

    @Override
    public Subject getSubject(final Http.Context context) {
        // remember feature
        Http.Cookie cookie = context.request().cookies().get("remember");
        if (cookie != null) {
            TokenHash hash = new TokenHash(cookie.value());
            // Only a cookie that verifies overwrites the session email. An invalid one is ignored
            // and the existing session stays as it was.
            if (hash.verify()) {
                String eml = hash.getTokenValue();
                storeSessionEmail(context.session(), eml);
            }
        }
        String eml = getSessionEmail(context.session());
        if (eml == null) {
            return null;
        }
        // The verified email becomes the request username and is the key used to load the user.
        context.request().setUsername(eml);
        return LicenseServerUser.findByEmail(eml);
    }

    @Override
    public F.Promise<Result> onAuthFailure(final Http.Context context, final String s) {
        if (!Activation2.isLicensed()) {
            return F.Promise.pure(redirect(routes.Activation.index()));
        }
        Subject subject = getSubject(context);
        if (subject == null) {
            return F.Promise.pure(redirect(routes.Application.login()));
        }
        Controller.flash("error", "Authentication failure, missing permission");
        return F.Promise.pure(redirect(routes.Dashboard.index()));
    }

    @Override
    public DynamicResourceHandler getDynamicResourceHandler(final Http.Context context) {
        return null; //Dynamic resources not in use
    }

    @Nullable
    public static String getSessionEmail(@Nonnull Http.Session session) {
        final TokenHash hash = new TokenHash(session.get("email"));
        // An email whose signature does not verify reads as not logged in.
        if (!hash.verify()) {
            return null;
        }
        return hash.getTokenValue();
    }

    public static void storeSessionEmail(@Nonnull Http.Session session, @Nonnull String eml) {
        session.put("email", TokenHash.sign(eml));
    }

}
