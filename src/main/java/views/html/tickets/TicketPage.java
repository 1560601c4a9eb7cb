/*
 * Renders the help and support page from a ticket form and a list of files, wrapped in the shared
 * main layout. It is a singleton Twirl template: the static initializer creates the object, and
 * the constructor stores it in the static instance field. FileListItem, TicketFormBody and
 * TicketPageFunction use that field for display, format and field-constructor calls. The page
 * embeds Play's form helper, which posts to the ticket submit route with a TicketFormBody as its
 * contents, followed by fixed sections for documentation, forums and contact details.
 */
package views.html.tickets;

import controllers.forms.Ticket;
import controllers.routes;

import java.io.File;
import java.util.List;

import play.core.enhancers.PropertiesEnhancer;
import play.data.Form;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template2;

import scala.Function2;
import scala.Predef$;
import scala.Tuple2;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;

import views.html.layout.MainLayout;
import views.html.helper.FieldConstructor;
import views.html.helper.FieldConstructor$;
import views.html.helper.form$;
import views.html.messages.ControlGroupHelpField;

@PropertiesEnhancer.RewrittenAccessor
public final class TicketPage extends BaseScalaTemplate<play.twirl.api.Html,Format<play.twirl.api.Html>> implements Template2 {

    /**
     * The layout receives the title, an empty array of extra strings and the whole page content as
     * one Html value. Only the form section depends on the arguments; everything else is literal
     * markup. A new TicketFormBody is built on each call, so each render binds its own form and
     * file list.
     */
    public play.twirl.api.Html renderPage(Form<Ticket> form, List<File> files) {
        return _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n\n"), format().raw("\n"),format().raw("\n\n"),_display_(MainLayout.instance.layout("Help & Support", Predef$.MODULE$.wrapRefArray(new String[0]), _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n\n  "), format().raw("<!--  \'Report a Problem\' section -->\n\n  <div class=\"row\">\n    <div class=\"span12 boxed\">\n      <div class=\"boxed-header\">\n        <h3>Report a problem</h3>\n      </div>\n      <div class=\"row\">\n        "), _display_(form$.MODULE$.apply(routes.Tickets.submit(), Predef$.MODULE$.wrapRefArray(new Tuple2[0]), new TicketFormBody(form, files))), format().raw("\n      "), format().raw("</div>\n    </div>\n  </div>\n\n\n  <!--  \'Documentation & Help\' section -->\n\n  <div class=\"row\">\n    <div style=\"height: 120px;\" class=\"span6 boxed\">\n      <div class=\"boxed-header\">\n        <h3>Documentation & Help</h3>\n      </div>\n      <p>License Server documentation & help are available on the\n      Examplesoft website.<br/>&nbsp;</p>\n      <a href=\"http://manuals.examplesoft.example/license-server\" target=\"_blank\" class=\"bold\">Visit License Server documentation</a>\n    </div>\n    <div style=\"height: 120px;\" class=\"span6 boxed\">\n      <div class=\"boxed-header\">\n        <h3>License Server Forums</h3>\n      </div>\n      <p>More help & support is available from community members in the JRebel & License Server forums.</p>\n\n      <a href=\"http://www.examplesoft.example/forums/forum/license-server/\" target=\"_blank\" class=\"bold\">Visit the License Server forums</a>\n    </div>\n  </div>\n\n\n  <div class=\"row\">\n    <div class=\"span12 boxed\">\n      <div class=\"boxed-header\">\n        <h3>Contact us</h3>\n      </div>\n\n      <ul class=\"horizontal\">\n        <li>\n          <p>Technical support – <a href=\"mailto:support@examplesoft.example\">support@examplesoft.example</a></p>\n          <p>Sales support or billing inquiries – <a href=\"mailto:sales@examplesoft.example\">sales@examplesoft.example</a></p>\n          <p>Accounts payable – <a href=\"mailto:accounting@examplesoft.example\">accounting@examplesoft.example</a></p>\n        </li>\n\n        <li class=\"address active boston\" city=\"boston\">\n          <p><strong><span>Sales &amp; Marketing</span></strong></p>\n          <p>100 Example Street, 3rd fl<br>Example City, MA<br>00000, USA<br>Phone: 1(555)010-0100</p>\n        </li>\n\n        <li class=\"address tallinn\" city=\"tallinn\">\n          <p><strong><span>Product development &amp; support</span></strong></p>\n          <p>Example Road 1, 3rd fl<br>00001 Example Town<br>Estonia</p>\n        </li>\n\n        <li class=\"address tartu\" city=\"tartu\">\n          <p><strong><span>Product development &amp; support</span></strong></p>\n          <p>Example Lane 2, 4th fl<br>00002 Example Village<br>Estonia</p>\n        </li>\n\n      </ul>\n    </div>\n  </div>\n")})), ManifestFactory$.MODULE$.classType(Html.class))))})), ManifestFactory$.MODULE$.classType(Html.class));
    }

    /**
     * The typed entry point for callers, which delegates unchanged to renderPage.
     */
    public play.twirl.api.Html display(Form<Ticket> form, List<File> files) { 
        return renderPage(form, files);
    }

    /**
     * Returns a new function object on each call. That object renders through the static instance
     * rather than through this reference.
     */
    public Function2<Form<Ticket>,List<File>,play.twirl.api.Html> asFunction() { 
        return new TicketPageFunction();
    }

    /**
     * Builds a fresh FieldConstructor from the curried control-group helper on every call.
     * TicketFormBody passes it to the e-mail and message helpers, so their wrapper markup comes
     * from that helper.
     */
    public final FieldConstructor fieldConstructor() {
        return FieldConstructor$.MODULE$.apply(ControlGroupHelpField.instance.curried());
    }

    public TicketPage self() { return this; }

    private Object getInstance() { return TicketPage.instance; }

    /**
     * The untyped Template2 entry point. Its casts make arguments of the wrong type throw
     * ClassCastException.
     */
    @Override
    public Object render(Object o, Object o1) {
        return display((Form) o, (List) o1);
    }

    /**
     * Passing HtmlFormat makes raw fragments and displayed values come out as Html, with displayed
     * strings escaped. The assignment to the static field is what makes the object reachable,
     * because the static block discards the reference returned by new.
     */
    private TicketPage() {
        super(HtmlFormat$.MODULE$);
        instance = this;
    }

    /**
     * This field stays null until class initialization has run the static block. Code that reads
     * it while TicketPage is still initializing would see null.
     */
    public static TicketPage instance = null;

    // the constructor registers the single instance
    static {
        new TicketPage();
    }
}
