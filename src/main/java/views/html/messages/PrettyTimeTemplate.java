/*
 * Twirl-style HTML template that turns a Date into relative English wording with the PrettyTime
 * library. renderDate, render and the function from asFunction all end in formatDate on the single
 * instance. Its output is three raw newlines followed by the formatted text.
 */
package views.html.messages;

import java.util.Date;
import java.util.Locale;

import org.ocpsoft.pretty.time.PrettyTime;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template1;

import scala.Function1;
import scala.Predef$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;

@PropertiesEnhancer.RewrittenAccessor
public final class PrettyTimeTemplate extends BaseScalaTemplate<Html,Format<Html>> implements Template1 {
    public static PrettyTimeTemplate instance;

    // The constructor registers the singleton in instance.
    static {
        new PrettyTimeTemplate();
    }

    // Renders the date as relative English text.
    public Html formatDate(final Date date) {
        return (Html)_display_(Seq$.MODULE$.<Object>apply(Predef$.MODULE$.<Object>genericWrapArray(new Object [] {format().raw("\n\n"),
        format().raw("\n"),
        _display_(new PrettyTime(Locale.ENGLISH).format(date))})), ManifestFactory$.MODULE$.classType(Html.class));
    }

    public Html renderDate(final Date date) {
        return formatDate(date);
    }

    public Function1<Date, Html> asFunction() {
        return new PrettyTimeTemplateFunction();
    }

    public PrettyTimeTemplate self() {
        return this;
    }

    private java.lang.Object readInstance() {
        return instance;
    }

    @Override
    public Object render(final Object o) {
        // Any argument that is not a Date fails this cast with ClassCastException.
        return renderDate((Date) o);
    }

    private PrettyTimeTemplate() {
        super(HtmlFormat$.MODULE$);
        this.instance = this;

    }

}
