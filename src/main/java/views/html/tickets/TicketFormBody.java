/*
 * Produces the inner markup of the ticket form as a zero-argument Scala function, which is handed
 * to Play's form helper as its body. It lays out global form errors, an e-mail input and a message
 * textarea built with the page's field constructor, and a submit button. It then adds one checkbox
 * row per attached file and a side column with a download button. The file rows come from zipping
 * the file list with indices and mapping each pair through a FileListItem that points back at this
 * body, so every row reads the same form.
 */
package views.html.tickets;

import java.util.List;

import play.core.enhancers.PropertiesEnhancer;
import play.core.j.PlayMagicForJava$;
import play.data.Form;
import play.twirl.api.Html;

import scala.Predef;
import scala.Predef$;
import scala.Serializable;
import scala.Symbol$;
import scala.Tuple2;
import scala.collection.JavaConversions$;
import scala.collection.Seq$;
import scala.collection.TraversableLike;
import scala.collection.mutable.Buffer$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction0;
import scala.runtime.BoxesRunTime;

import views.html.helper.inputText$;
import views.html.helper.textarea$;
import views.html.messages.FormGlobalErrorsTemplate;

@PropertiesEnhancer.RewrittenAccessor
public final class TicketFormBody extends AbstractFunction0 implements Serializable {
    public static final long SERIAL_VERSION = 0L;

    /**
     * This field is public because each FileListItem reads this form's data to decide which file
     * boxes start checked.
     */
    public final Form form;

    /**
     * A raw list whose elements FileListItem casts to File, so a non-File element fails only when
     * the rows are rendered.
     */
    private final List files;

    /**
     * The field names "email" and "message" must match the keys the form is bound with, or those
     * inputs show no value or errors. The textarea gets 10 rows and an explicit "Message" label.
     * Zipping starts indices at 0, so the first file becomes files[0], and an empty list yields no
     * rows. The two submit buttons are named send and download, so the submitted data shows which
     * one was pressed.
     */
    public final Html renderBody() {
        return (Html) TicketPage.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{TicketPage.instance.format().raw("\n          "), TicketPage.instance.format().raw("<div class=\"span6\">\n            "), TicketPage.instance._display_(FormGlobalErrorsTemplate.instance.formatForm(form)), TicketPage.instance.format().raw("\n\n            "), TicketPage.instance._display_(inputText$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(form.apply("email")), Predef$.MODULE$.wrapRefArray(new Tuple2[]{Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("class")), "input-xxlarge"), Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("placeholder")), "Reply-to e-mail address")}), TicketPage.instance.fieldConstructor(), PlayMagicForJava$.MODULE$.implicitJavaLang())), TicketPage.instance.format().raw("\n            "), TicketPage.instance._display_(textarea$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(form.apply("message")), Predef$.MODULE$.wrapRefArray(new Tuple2[]{Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("class")), "input-xxlarge"), Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("_label")), "Message"), Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("rows")), BoxesRunTime.boxToInteger(10))}), TicketPage.instance.fieldConstructor(), PlayMagicForJava$.MODULE$.implicitJavaLang())), TicketPage.instance.format().raw("\n            "), TicketPage.instance.format().raw("<div class=\"pull-right\" style=\"margin-right: 25px;\">\n              <button type=\"submit\" name=\"send\" class=\"btn btn-primary\">Report a problem</button>\n            </div>\n            <div class=\"control-group\">\n              <div class=\"controls\">\n              "), TicketPage.instance._display_(((TraversableLike) JavaConversions$.MODULE$.asScalaBuffer(files).zipWithIndex(Buffer$.MODULE$.canBuildFrom())).map(new FileListItem(this), Buffer$.MODULE$.canBuildFrom()), ManifestFactory$.MODULE$.classType(Html.class)), TicketPage.instance.format().raw("\n              "), TicketPage.instance.format().raw("</div>\n            </div>\n          </div>\n          <div class=\"span5\">\n            <p>Please let us know of any technical difficulties or suggestions. On this page you can automatically assemble and send necessary files to analyze the issue. If you don\'t have an internet connection, download the ZIP archive here and email it to us at <a href=\"mailto:support@examplesoft.example\">support@examplesoft.example</a>.</p>\n            <p><button id=\"ticket-download\" type=\"submit\" name=\"download\" class=\"act act-primary\"><i class=\"icon-download-alt\"></i> Download support package</button></p>\n          </div>\n        ")})), ManifestFactory$.MODULE$.classType(Html.class));
    }

    @Override
    public Object apply() {
        return renderBody();
    }

    /**
     * Unlike FileListItem's constructor, this one stores both arguments without null checks.
     */
    public TicketFormBody(Form form, List files) {
        this.form = form;
        this.files = files;
    }
}
