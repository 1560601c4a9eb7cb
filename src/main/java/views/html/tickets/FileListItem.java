/*
 * Renders one checkbox row of the ticket form's attached-file list from a (file, index) pair, and
 * serves as the mapping function over that zipped list. It reads the enclosing form body's form
 * data so that earlier selections stay checked. It links each file name to the route that serves
 * that file, and all output goes through the ticket page's format and display helpers.
 */
package views.html.tickets;

import controllers.routes;

import java.io.File;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.MatchError;
import scala.Predef$;
import scala.Serializable;
import scala.Tuple2;
import scala.collection.JavaConversions$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;
import scala.runtime.BoxesRunTime;

@PropertiesEnhancer.RewrittenAccessor
public final class FileListItem extends AbstractFunction1 implements Serializable {
    public static final long SERIAL_VERSION = 0L;

    /**
     * The form body this row belongs to. Its form data is consulted on every render, so checkbox
     * state follows the form that the body was built with.
     */
    private final TicketFormBody formBody;

    /**
     * The index i drives the id files_i, the name files[i] and the checked test. For the pair
     * (report.log, 2), the box is checked when the form data has any key "files[2]", whatever its
     * value. The size shown is f.length() / 1024 with integer division, so a 1500-byte file shows
     * 1KB and a file under 1024 bytes shows 0KB.
     */
    public final Html renderFile(Tuple2<File, Object>  entry) {
        if (entry != null) {
            File f = (File)entry._1();
            int i = entry._2$mcI$sp();
            return (Html) TicketPage.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{TicketPage.instance.format().raw("\n                "), TicketPage.instance.format().raw("<label for=\"files_"), TicketPage.instance._display_(BoxesRunTime.boxToInteger(i)), TicketPage.instance.format().raw("\" class=\"checkbox\">\n                  <input id=\"files_"), TicketPage.instance._display_(BoxesRunTime.boxToInteger(i)), TicketPage.instance.format().raw("\" name=\"files["), TicketPage.instance._display_(BoxesRunTime.boxToInteger(i)), TicketPage.instance.format().raw("]\" type=\"checkbox\" value=\""), TicketPage.instance._display_(f.getName()), TicketPage.instance.format().raw("\" "), TicketPage.instance._display_(JavaConversions$.MODULE$.mapAsScalaMap(formBody.form.data()).contains(new scala.collection.mutable.StringBuilder().append((Object) "files[").append(BoxesRunTime.boxToInteger(i)).append((Object) "]").toString()) ? TicketPage.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{TicketPage.instance.format().raw("checked")})), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), TicketPage.instance.format().raw(">\n                  <a href=\""), TicketPage.instance._display_((routes.Tickets.serveFile(f.getName())), ManifestFactory$.MODULE$.classType(Html.class)), TicketPage.instance.format().raw("\">"), TicketPage.instance._display_(f.getName()), TicketPage.instance.format().raw("</a> ("), TicketPage.instance._display_(BoxesRunTime.boxToLong(f.length() / 1024)), TicketPage.instance.format().raw("KB)\n                </label>\n              ")})), ManifestFactory$.MODULE$.classType(Html.class));
        }
        // A null pair cannot be split into file and index, so it fails with scala.MatchError
        // carrying that null.
        throw new MatchError(entry);
    }

    @Override
    public Object apply(Object v1) {
        return renderFile((Tuple2<File, Object>) v1);
    }

    /**
     * A null form body is rejected here at construction, rather than failing later inside
     * renderFile.
     */
    public FileListItem(TicketFormBody formBody) {
        if (formBody == null) {
            throw new NullPointerException();
        } else {
            this.formBody = formBody;
        }
    }
}
