/*
 * Adapts the ticket page to a Scala two-argument function by forwarding each call to the
 * TicketPage singleton. It keeps no state of its own.
 */
package views.html.tickets;

import controllers.forms.Ticket;

import java.io.File;
import java.util.List;

import play.core.enhancers.PropertiesEnhancer;
import play.data.Form;
import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction2;

@PropertiesEnhancer.RewrittenAccessor
public final class TicketPageFunction extends AbstractFunction2 implements Serializable {
    public static final long SERIAL_VERSION = 0L;

    public final Html renderPage(Form<Ticket> form, List<File> files) {
        return TicketPage.instance.renderPage(form, files);
    }

    @Override
    public Object apply(Object v1, Object v2) {
        // The casts cannot check the generic parameters, so a list holding non-File elements fails
        // only when a file row is rendered.
        return renderPage((Form<Ticket>) v1, (List<File>) v2);
    }

    public TicketPageFunction() {
    }
}
