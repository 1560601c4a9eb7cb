/*
 * Renders one row of an HTML event table, as a Twirl template that returns Html, from an Event e
 * and the Event p rendered just before it. The render, renderEvent and renderBody methods form a
 * single call chain that ends in renderBody. renderBody assembles the markup from raw HTML
 * fragments and displayed values: optional period header rows, a date cell, a description cell
 * with a level icon and a message per event type, and an action cell whose link depends on the
 * event type. Many messages end with the acting user from renderUserLink, and the user, role, LDAP
 * and group links are wrapped by PermissionGuardTemplate with a required Permission. One shared
 * instance is built during class initialisation and kept in the static field instance.
 */
package views.html.event;

import controllers.routes;

import java.util.Date;

import com.talnolio.ls.util.DateFormats;

import models.Event;
import models.EventLevel;
import models.EventType;
import models.Permission;

import org.apache.commons.lang3.time.DateUtils;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template2;

import scala.Function2;
import scala.Predef$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.BoxedUnit;

import views.html.messages.FallbackTemplate;
import views.html.messages.PermissionGuardTemplate;
import views.html.messages.PrettyTimeTemplate;

/**
 * Implementing Template2<Event,Event,Html> lets callers use a row as a two-argument template.
 * BaseScalaTemplate supplies format() and _display_, and the constructor binds them to the HTML
 * format. Every output fragment comes from those two calls, so markup added here must go through
 * format().raw for literal HTML or _display_ for values, or it will not reach the returned Html.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class EventRow extends BaseScalaTemplate<Html,Format<Html>> implements Template2<Event,Event,Html> {

    /**
     * Builds the full row as one sequence, in output order: header rows, then the date cell, then
     * the description cell, then the action cell. e must be non-null and so must e.getCreatedAt()
     * and e.getType(), because each is dereferenced without a check (.before, .level). p may be
     * null. In that case every header test short-circuits to false before p.getCreatedAt() is
     * read, so no header is emitted. Branches that do not match contribute BoxedUnit.UNIT, which
     * _display_ renders as nothing.
     */
    public Html renderBody(Event e, Event p) {
        // Taken once from the shared PrettyTimeTemplate instance and used only to fill the second
        // line of the date cell, under the bold date.
        PrettyTimeTemplate prettyTime = PrettyTimeTemplate.instance;
        // Each header test compares e and p against a fresh new Date() shifted back by DateUtils,
        // so the grouping depends on the moment of rendering and uses rolling periods, not
        // calendar ones. For example, at noon, with p made three hours ago and e made 25 hours
        // ago, "Yesterday" appears above e. If e was made 23 hours ago, nothing appears even
        // though its calendar day may differ. The four tests run independently of one another.
        // With e 10 days old and p 2 hours old, both "Yesterday" and "Last Week" are emitted, in
        // that order.
        return _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
            format().raw("\n\n"),
            format().raw("\n"),
            // Period header rows, shown where this event and the previous one fall on different sides of a boundary
            _display_(e.getCreatedAt().before(DateUtils.addDays(new Date(), -1)) && p != null && p.getCreatedAt().after(DateUtils.addDays(new Date(), -1))
                ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
                    format().raw("\n  "),
                    format().raw("<tr>\n    <td colspan=\"10\"><em>Yesterday</em></td>\n  </tr>\n")
                })), ManifestFactory$.MODULE$.classType(Html.class))
                : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
            format().raw("\n"),
            _display_(e.getCreatedAt().before(DateUtils.addWeeks(new Date(), -1)) && e.getCreatedAt().after(DateUtils.addMonths(new Date(), -1)) && p != null && p.getCreatedAt().after(DateUtils.addWeeks(new Date(), -1))
                ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
                    format().raw("\n  "),
                    format().raw("<tr>\n    <td colspan=\"10\"><em>Last Week</em></td>\n  </tr>\n")
                })), ManifestFactory$.MODULE$.classType(Html.class))
                : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
            format().raw("\n"),
            _display_(e.getCreatedAt().before(DateUtils.addMonths(new Date(), -1)) && e.getCreatedAt().after(DateUtils.addYears(new Date(), -1)) && p != null && p.getCreatedAt().after(DateUtils.addMonths(new Date(), -1))
                ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
                    format().raw("\n  "),
                    format().raw("<tr>\n    <td colspan=\"10\"><em>Last Month</em></td>\n  </tr>\n")
                })), ManifestFactory$.MODULE$.classType(Html.class))
                : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
            format().raw("\n"),
            _display_(e.getCreatedAt().before(DateUtils.addYears(new Date(), -1)) && p != null && p.getCreatedAt().after(DateUtils.addYears(new Date(), -1))
                ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
                    format().raw("\n  "),
                    format().raw("<tr>\n    <td colspan=\"10\"><em>Last Year</em></td>\n  </tr>\n")
                })), ManifestFactory$.MODULE$.classType(Html.class))
                : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
            format().raw("\n\n"),
            format().raw("\n\n"),
            format().raw("<tr>\n  <td title=\""),
            _display_(DateFormats.formatDateTime(e.getCreatedAt())),
            format().raw("\" class=\"actions\">\n    <strong>"),
            _display_(DateFormats.formatDate(e.getCreatedAt())),
            format().raw("</strong><br/>\n    <span class=\"second-row\">"),
            _display_(prettyTime.formatDate(e.getCreatedAt())),
            format().raw("</span>\n  </td>\n  <td class=\"event-row\">\n    "),
            _display_(e.getType().level == EventLevel.INFO
                ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
                    format().raw("\n      "),
                    format().raw("<i class=\"icon-ok-sign xx-big pull-left green\"></i>\n    ")
                })), ManifestFactory$.MODULE$.classType(Html.class))
                : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
            format().raw("\n    "),
            _display_(e.getType().level == EventLevel.WARNING
                ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
                    format().raw("\n      "),
                    format().raw("<i class=\"icon-warning-sign xx-big pull-left yellow\"></i>\n    ")
                })), ManifestFactory$.MODULE$.classType(Html.class))
                : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
            format().raw("\n    "),
            _display_(e.getType().level == EventLevel.ERROR
                ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
                    format().raw("\n      "),
                    format().raw("<i class=\"icon-exclamation-sign xx-big pull-left red\"></i>\n    ")
                })), ManifestFactory$.MODULE$.classType(Html.class))
                : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
            format().raw("\n\n    "),
            _display_(e.getType() == EventType.PRODUCT_ACTIVATION
                ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
                    format().raw("\n      "),
                    format().raw("<strong>Product activated</strong><br/>\n      <span class=\"second-row\">\n        Product activated for\n        <i>"),
                    _display_(FallbackTemplate.instance.renderFallback(new FirstName(e), new DefaultValueA())),
                    format().raw("\n        "),
                    _display_(FallbackTemplate.instance.renderFallback(new LastName(e), new DefaultValueB())),
                    format().raw(" "),
                    _display_(FallbackTemplate.instance.renderFallback(new EmailInParens(e), new DefaultValueC())),
                    format().raw("</i> at\n        <i>"),
                    _display_(FallbackTemplate.instance.renderFallback(new CompanyName(e), new DefaultValueD())),
                    format().raw("</i>.\n      </span>\n    ")
                })), ManifestFactory$.MODULE$.classType(Html.class))
                : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
            format().raw("\n\n    "),
            _display_(e.getType() == EventType.USER_CREATION
                ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
                    format().raw("\n      "),
                    format().raw("<strong>User created</strong>\n      <br/>\n      <span class=\"second-row\">\n        User <a href='"),
                    _display_(FallbackTemplate.instance.renderFallback(new LicenseServerUsersLink(e), new DefaultValueE())),
                    format().raw("'>"),
                    _display_(FallbackTemplate.instance.renderFallback(new EmailHtml(e), new DefaultValueF())),
                    format().raw("</a>\n        "),
                    _display_(FallbackTemplate.instance.renderFallback(new RoleNameInParens(e), new DefaultValueG())),
                    format().raw(")\n        was created by "),
                    _display_(renderUserLink(e)),
                    format().raw(".\n      </span>\n    ")
                })), ManifestFactory$.MODULE$.classType(Html.class))
                : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
            format().raw("\n\n    "),
            _display_(e.getType() == EventType.USER_REMOVAL
                ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
                    format().raw("\n      "),
                    format().raw("<strong>User deleted</strong>\n      <br/>\n      <span class=\"second-row\">\n        User "),
                    _display_(FallbackTemplate.instance.renderFallback(new EmailHtmlAlt(e), new DefaultValueH())),
                    format().raw("\n        "),
                    format().raw("was deleted by "),
                    _display_(renderUserLink(e)),
                    format().raw(".\n      </span>\n    ")
                })), ManifestFactory$.MODULE$.classType(Html.class))
                : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
            format().raw("\n\n    "),
            _display_(e.getType() == EventType.ROLE_CREATION
                ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
                    format().raw("\n      "),
                    format().raw("<strong>Role created</strong>\n      <br/>\n      <span class=\"second-row\">\n        Role "),
                    _display_(FallbackTemplate.instance.renderFallback(new QuotedName(e), new DefaultFragment1())),
                    format().raw(" "),
                    format().raw("was created by "),
                    _display_(renderUserLink(e)),
                    format().raw(".\n      </span>\n    ")
                })), ManifestFactory$.MODULE$.classType(Html.class))
                : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
            format().raw("\n\n    "),
            _display_(e.getType() == EventType.ROLE_REMOVAL
                ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
                    format().raw("\n      "),
                    format().raw("<strong>Role deleted</strong>\n      <br/>\n      <span class=\"second-row\">\n        Role "),
                    _display_(FallbackTemplate.instance.renderFallback(new QuotedEventName(e), new DefaultFragment2())),
                    format().raw(" "),
                    format().raw("was deleted by "),
                    _display_(renderUserLink(e)),
                    format().raw(".\n      </span>\n    ")
                })), ManifestFactory$.MODULE$.classType(Html.class))
                : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
            format().raw("\n\n    "),
            _display_(e.getType() == EventType.LDAP_DOMAIN_CREATION
                ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
                    format().raw("\n      "),
                    format().raw("<strong>LDAP domain created</strong>\n      <br/>\n      <span class=\"second-row\">\n        LDAP domain "),
                    _display_(FallbackTemplate.instance.renderFallback(new QuotedNameHtml(e), new DefaultFragment3())),
                    format().raw(" "),
                    format().raw("was created by "),
                    _display_(renderUserLink(e)),
                    format().raw(".\n      </span>\n    ")
                })), ManifestFactory$.MODULE$.classType(Html.class))
                : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
            format().raw("\n\n    "),
            _display_(e.getType() == EventType.LDAP_DOMAIN_REMOVAL
                ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
                    format().raw("\n      "),
                    format().raw("<strong>LDAP domain deleted</strong>\n      <br/>\n      <span class=\"second-row\">\n        LDAP domain "),
                    _display_(FallbackTemplate.instance.renderFallback(new QuotedNameHtmlAlt(e), new DefaultFragment4())),
                    format().raw(" "),
                    format().raw("was deleted by "),
                    _display_(renderUserLink(e)),
                    format().raw(".\n      </span>\n    ")
                })), ManifestFactory$.MODULE$.classType(Html.class))
                : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
            format().raw("\n\n    "),
            _display_(e.getType() == EventType.LICENSE_UPLOAD
                ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
                    format().raw("\n      "),
                    format().raw("<strong>License uploaded</strong><br/>\n      <span class=\"second-row\">\n        License "),
                    _display_(FallbackTemplate.instance.renderFallback(new UidHtml(e), new DefaultFragment5())),
                    format().raw(" "),
                    format().raw("with\n        "),
                    _display_(FallbackTemplate.instance.renderFallback(new SeatCapacity(e), new DefaultFragment6())),
                    format().raw(" "),
                    format().raw("seats was uploaded by "),
                    _display_(renderUserLink(e)),
                    format().raw(".\n      </span>\n    ")
                })), ManifestFactory$.MODULE$.classType(Html.class))
                : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
            format().raw("\n\n    "),
            _display_(e.getType() == EventType.LICENSE_REMOVAL
                ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
                    format().raw("\n      "),
                    format().raw("<strong>License deleted</strong><br/>\n      <span class=\"second-row\">\n        License "),
                    _display_(FallbackTemplate.instance.renderFallback(new EventUidFragment(e), new DefaultFragment7())),
                    format().raw(" "),
                    format().raw("with\n        "),
                    _display_(FallbackTemplate.instance.renderFallback(new SeatCapacityValue(e), new DefaultFragment8())),
                    format().raw(" "),
                    format().raw("seats was deleted by "),
                    _display_(renderUserLink(e)),
                    format().raw(".\n      </span>\n    ")
                })), ManifestFactory$.MODULE$.classType(Html.class))
                : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
            format().raw("\n\n    "),
            _display_(e.getType() == EventType.LICENSE_PERPETUAL_REMOVAL
                ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
                    format().raw("\n    "),
                    format().raw("<strong>License deleted</strong><br/>\n      <span class=\"second-row\">\n        Perpetual license removed. Perpetual licenses no longer supported.\n      </span>\n    ")
                })), ManifestFactory$.MODULE$.classType(Html.class))
                : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
            format().raw("\n\n    "),
            _display_(e.getType() == EventType.LICENSE_EXPIRE
                ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
                    format().raw("\n      "),
                    format().raw("<strong>License for "),
                    _display_(FallbackTemplate.instance.renderFallback(new ProductHtml(e), new DefaultFragment9())),
                    format().raw(" "),
                    format().raw("with\n        "),
                    _display_(FallbackTemplate.instance.renderFallback(new EventSeatsThunk(e), new DefaultFragment10())),
                    format().raw(" "),
                    format().raw("seats has expired.</strong>\n    ")
                })), ManifestFactory$.MODULE$.classType(Html.class))
                : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
            format().raw("\n\n    "),
            _display_(e.getType() == EventType.ACCESS_TOKEN_CREATION
                ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
                    format().raw("\n      "),
                    format().raw("<strong>Group created</strong>\n      <br/>\n      <span class=\"second-row\">\n        Group "),
                    _display_(FallbackTemplate.instance.renderFallback(new EventNameFragment(e), new DefaultFragment11())),
                    format().raw(" "),
                    format().raw("was created by "),
                    _display_(renderUserLink(e)),
                    format().raw(".\n      </span>\n    ")
                })), ManifestFactory$.MODULE$.classType(Html.class))
                : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
            format().raw("\n\n    "),
            _display_(e.getType() == EventType.ACCESS_TOKEN_REMOVAL
                ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
                    format().raw("\n      "),
                    format().raw("<strong>Group deleted</strong>\n      <br/>\n      <span class=\"second-row\">\n        Group "),
                    _display_(FallbackTemplate.instance.renderFallback(new EventNameDisplayFragment(e), new DefaultFragment12())),
                    format().raw(" "),
                    format().raw("was deleted by "),
                    _display_(renderUserLink(e)),
                    format().raw(".\n      </span>\n    ")
                })), ManifestFactory$.MODULE$.classType(Html.class))
                : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
            format().raw("\n\n    "),
            _display_(e.getType() == EventType.ACCESS_TOKEN_REGENERATION
                ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
                    format().raw("\n      "),
                    format().raw("<strong>Group regenerated</strong>\n      <br/>\n      <span class=\"second-row\">\n        Group "),
                    _display_(FallbackTemplate.instance.renderFallback(new QuotedNameHtmlOther(e), new DefaultFragment13())),
                    format().raw(" "),
                    _display_(FallbackTemplate.instance.renderFallback(new AccessUrl(e), new DefaultFragment14())),
                    format().raw(" "),
                    format().raw("was regenerated by "),
                    _display_(renderUserLink(e)),
                    format().raw(".\n      </span>\n    ")
                })), ManifestFactory$.MODULE$.classType(Html.class))
                : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
            format().raw("\n\n    "),
            _display_(e.getType() == EventType.NO_MORE_SEATS
                ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
                    format().raw("\n      "),
                    format().raw("<strong>Not enough seats</strong>\n      <br/>\n      <span class=\"second-row\">\n        Developer tried to acquire a lease and there was not enough seats available.\n        You currently have "),
                    _display_(FallbackTemplate.instance.renderFallback(new DescriptionInt(e), new DefaultFragment15())),
                    format().raw(" "),
                    format().raw("seats available.\n      </span>\n    ")
                })), ManifestFactory$.MODULE$.classType(Html.class))
                : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
            format().raw("\n\n    "),
            _display_(e.getType() == EventType.ACCESS_TOKEN_EMAIL_SENT
                ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
                    format().raw("\n      "),
                    format().raw("<strong>Email with Group sent</strong>\n      <br/>\n      <span class=\"second-row\">\n        An email with the Group ("),
                    _display_(FallbackTemplate.instance.renderFallback(new Token(e), new DefaultFragment16())),
                    format().raw(") was sent to "),
                    _display_(FallbackTemplate.instance.renderFallback(new Email(e), new DefaultFragment17())),
                    format().raw("\n      "),
                    format().raw("</span>\n    ")
                })), ManifestFactory$.MODULE$.classType(Html.class))
                : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
            format().raw("\n\n    "),
            _display_(e.getType() == EventType.LICENSE_EXPIRE_EMAIL_SENT
                ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
                    format().raw("\n      "),
                    format().raw("<strong>Email about a soon expiring license sent</strong>\n      <br/>\n      <span class=\"second-row\">\n        An email about a soon ("),
                    _display_(FallbackTemplate.instance.renderFallback(new ValidUntil(e), new DefaultFragment18())),
                    format().raw(") expiring license (registered to "),
                    _display_(FallbackTemplate.instance.renderFallback(new Licensee(e), new DefaultFragment19())),
                    format().raw(") was sent to "),
                    _display_(FallbackTemplate.instance.renderFallback(new EmailValue(e), new HeaderThunk())),
                    format().raw("\n      "),
                    format().raw("</span>\n    ")
                })), ManifestFactory$.MODULE$.classType(Html.class))
                : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
            format().raw("\n\n    "),
            _display_(e.getType() == EventType.REBEL_USER_REMOVAL
                ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
                    format().raw("\n      "),
                    format().raw("<strong>User blocked</strong>\n      <br/>\n      <span class=\"second-row\">\n        User with the email <i>"),
                    _display_(FallbackTemplate.instance.renderFallback(new EmailHtmlOther(e), new FooterThunk())),
                    format().raw("</i> was blocked by "),
                    _display_(renderUserLink(e)),
                    format().raw("\n      "),
                    format().raw("</span>\n    ")
                })), ManifestFactory$.MODULE$.classType(Html.class))
                : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
            format().raw("\n\n    "),
            _display_(e.getType() == EventType.REBEL_USER_UNBLOCK
                ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
                    format().raw("\n    "),
                    format().raw("<strong>User unblocked</strong>\n    <br/>\n      <span class=\"second-row\">\n        User with the email <i>"),
                    _display_(FallbackTemplate.instance.renderFallback(new AttendeeEmail(e), new ScriptsThunk())),
                    format().raw("</i> was unblocked by "),
                    _display_(renderUserLink(e)),
                    format().raw("\n      "),
                    format().raw("</span>\n    ")
                })), ManifestFactory$.MODULE$.classType(Html.class))
                : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
            format().raw("\n\n    "),
            _display_(e.getType() == EventType.REBEL_USER_FORGET
                ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
                    format().raw("\n    "),
                    format().raw("<strong>User forgotten</strong>\n    <br/>\n      <span class=\"second-row\">\n        User <i>"),
                    _display_(FallbackTemplate.instance.renderFallback(new OrganizerEmail(e), new SidebarThunk())),
                    format().raw("</i> has been inactive for 28 days, seat freed.\n      </span>\n    ")
                })), ManifestFactory$.MODULE$.classType(Html.class))
                : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
            format().raw("\n\n  "),
            format().raw("</td>\n  <td>\n    "),
            _display_(e.getType() == EventType.USER_CREATION || e.getType() == EventType.USER_REMOVAL
                ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
                    format().raw("\n      "),
                    _display_(PermissionGuardTemplate.instance.renderGuarded(new Permission[] { Permission.MANAGE_USERS_V2 }, new ManageLicenseServerUsersLink())),
                    format().raw("\n    ")
                })), ManifestFactory$.MODULE$.classType(Html.class))
                : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
            format().raw("\n    "),
            _display_(e.getType() == EventType.ROLE_CREATION || e.getType() == EventType.ROLE_REMOVAL
                ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
                    format().raw("\n      "),
                    _display_(PermissionGuardTemplate.instance.renderGuarded(new Permission[] { Permission.MANAGE_ROLES_V2 }, new ManageRolesLink())),
                    format().raw("\n    ")
                })), ManifestFactory$.MODULE$.classType(Html.class))
                : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
            format().raw("\n    "),
            _display_(e.getType() == EventType.LICENSE_UPLOAD || e.getType() == EventType.LICENSE_REMOVAL || e.getType() == EventType.LICENSE_EXPIRE_EMAIL_SENT
                ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
                    format().raw("\n      "),
                    format().raw("<a href=\""),
                    _display_(routes.Licenses.index(), ManifestFactory$.MODULE$.classType(Html.class)),
                    format().raw("\" class=\"no-wrap\">Manage licenses</a>\n    ")
                })), ManifestFactory$.MODULE$.classType(Html.class))
                : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
            format().raw("\n    "),
            _display_(e.getType() == EventType.LDAP_DOMAIN_CREATION || e.getType() == EventType.LDAP_DOMAIN_REMOVAL
                ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
                    format().raw("\n      "),
                    _display_(PermissionGuardTemplate.instance.renderGuarded(new Permission[] { Permission.MANAGE_CONFIGURATION_V2 }, new ConfigureLdapLink())),
                    format().raw("\n    ")
                })), ManifestFactory$.MODULE$.classType(Html.class))
                : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
            format().raw("\n    "),
            _display_(e.getType() == EventType.LICENSE_EXPIRE || e.getType() == EventType.NO_MORE_SEATS
                ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
                    format().raw("\n      "),
                    format().raw("<a href=\""),
                    _display_(routes.Licenses.index(), ManifestFactory$.MODULE$.classType(Html.class)),
                    format().raw("\" class=\"no-wrap\">Manage licenses</a>\n    ")
                })), ManifestFactory$.MODULE$.classType(Html.class))
                : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
            format().raw("\n    "),
            _display_(e.getType() == EventType.ACCESS_TOKEN_REGENERATION || e.getType() == EventType.ACCESS_TOKEN_CREATION || e.getType() == EventType.ACCESS_TOKEN_REMOVAL || e.getType() == EventType.ACCESS_TOKEN_EMAIL_SENT
                ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
                    format().raw("\n      "),
                    _display_(PermissionGuardTemplate.instance.renderGuarded(new Permission[] { Permission.MANAGE_GROUPS_V2 }, new ManageGroupsLink())),
                    format().raw("\n    ")
                })), ManifestFactory$.MODULE$.classType(Html.class))
                : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
            format().raw("\n    "),
            _display_(e.getType() == EventType.REBEL_USER_REMOVAL
                ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
                    format().raw("\n      "),
                    _display_(PermissionGuardTemplate.instance.renderGuarded(new Permission[] { Permission.MANAGE_USERS_V2 }, new ManageUsersLink())),
                    format().raw("\n    ")
                })), ManifestFactory$.MODULE$.classType(Html.class))
                : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
            format().raw("\n    "),
            _display_(e.getType() == EventType.REBEL_USER_UNBLOCK
                ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
                    format().raw("\n    "),
                    _display_(PermissionGuardTemplate.instance.renderGuarded(new Permission[] { Permission.MANAGE_USERS_V2 }, new ManageUnblockedUsersLink())),
                    format().raw("\n    ")
                })), ManifestFactory$.MODULE$.classType(Html.class))
                : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
            format().raw("\n  "),
            format().raw("</td>\n</tr>")
        })), ManifestFactory$.MODULE$.classType(Html.class));
    }
    
    /**
     * Passes e and p straight to renderBody and returns its Html unchanged. It gives render and
     * callers a named entry point, so any change to the row belongs in renderBody.
     */
    public Html renderEvent(Event e, Event p) {
        return renderBody(e, p);
    }
    
    /**
     * Returns a new EventPairRenderer on each call, typed as a Scala two-argument function from
     * (Event, Event) to Html. This lets the template be passed where a function value is expected
     * and not an object with a render method.
     */
    public Function2<Event,Event,Html> asFunction() {
        return new EventPairRenderer();
    }
    
    /**
     * Returns this same object. The only constructor call in this class is in the static block, so
     * in practice this is the object held in instance.
     */
    public EventRow reference() {
        return EventRow.this;
    }

    /**
     * Returns the shared object stored in the static field instance, typed as Object.
     */
    private Object singleton() {
        return instance;
    }
    
    /**
     * Filled by the constructor's instance = this, not by an initialiser on this line. The JVM
     * runs the static block before any outside code can read a static field of this class, so
     * outside readers see it already set.
     */
    public static EventRow instance;
    static {
        // The result of new EventRow() is discarded on purpose. Construction itself stores the
        // object into instance, so this line alone creates the shared object.
        new EventRow();
    }

    /**
     * Fulfils the Template2 contract by delegating to renderEvent. The result is therefore
     * identical to calling renderBody(e, p) directly, including the null rules for e and p.
     */
    @Override
    public Html render(Event e, Event p) {
        return renderEvent(e, p);
    }
    
    // Link to the acting user, or a placeholder when that user no longer exists
    private final Html renderUserLink(Event e)  {
        // Calls e.getUser() several times, once for the null test and again for the id and the
        // email, so it expects the user not to change during rendering. For an existing user, the
        // href comes from routes.LicenseServerUsers.edit with that user's id, and the email is
        // displayed inside italic link text. Values given to _display_ are escaped by the HTML
        // format when they are plain text. A non-empty "deleted user" text in place of a link
        // keeps every "was created by" sentence complete.
        return _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
            format().raw("\n  "),
            _display_(e.getUser() == null
                ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
                    format().raw("deleted user")
                })), ManifestFactory$.MODULE$.classType(Html.class))
                : _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
                    format().raw("<a href='"),
                    _display_(routes.LicenseServerUsers.edit(e.getUser().id), ManifestFactory$.MODULE$.classType(Html.class)),
                    format().raw("'><i>"),
                    _display_(e.getUser().getEmail()),
                    format().raw("</i></a>")
                })), ManifestFactory$.MODULE$.classType(Html.class)))
        })), ManifestFactory$.MODULE$.classType(Html.class));
    }

    /**
     * Private, so only the static block in this class builds an object. That keeps instance as the
     * single shared template object.
     */
    private EventRow() {
        // Binds the template to HtmlFormat. As a result, format().raw produces Html fragments and
        // _display_ escapes plain values for HTML, not for another format.
        super(HtmlFormat$.MODULE$);
        // Publishes the new object through the static field. If another object were ever
        // constructed, it would replace the one stored here.
        instance = this;
    }
}
