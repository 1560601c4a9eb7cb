/*
 * Maps one (event, index) pair from the current page to a table row rendered by
 * EventRow.instance.renderBody, together with the event at the previous index. The PagedList given
 * to the constructor supplies that earlier event, so it must be the same list whose getList() was
 * zipped. Output is formatted and escaped through EventHistoryTemplate.INSTANCE.
 */
package views.html.event;

import com.avaje.ebean.PagedList;

import models.Event;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.MatchError;
import scala.Predef$;
import scala.Serializable;
import scala.Tuple2;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;

@PropertiesEnhancer.RewrittenAccessor
public final class EventRowRenderer extends AbstractFunction1 implements Serializable {
    public final Html render(Tuple2<Event, Object> tuple) {
        // A null tuple matches no case and raises MatchError instead of rendering.
        if (tuple != null) {
            Event current = (Event) tuple._1();
            int index = tuple._2$mcI$sp();
            // Index 0 passes null as the previous event because the first row of a page has none
            // on that page; index 3 passes getList().get(2).
            return ((Html) EventHistoryTemplate.INSTANCE._display_(Seq$.MODULE$.apply(Predef$.MODULE$.<Object>genericWrapArray(new Object[]{EventHistoryTemplate.INSTANCE.format().raw("\n          "), EventHistoryTemplate.INSTANCE._display_(index > 0 ? EventHistoryTemplate.INSTANCE._display_(Seq$.MODULE$.apply(Predef$.MODULE$.<Object>genericWrapArray(new Object[]{EventHistoryTemplate.INSTANCE.format().raw("\n            "), EventHistoryTemplate.INSTANCE._display_(EventRow.instance.renderBody(current, (Event) list.getList().get(index - 1))), EventHistoryTemplate.INSTANCE.format().raw("\n          ")})), ManifestFactory$.MODULE$.classType(Html.class)) : EventHistoryTemplate.INSTANCE._display_(Seq$.MODULE$.apply(Predef$.MODULE$.<Object>genericWrapArray(new Object[]{EventHistoryTemplate.INSTANCE.format().raw("\n            "), EventHistoryTemplate.INSTANCE._display_(EventRow.instance.renderBody(current, null)), EventHistoryTemplate.INSTANCE.format().raw("\n          ")})), ManifestFactory$.MODULE$.classType(Html.class))), EventHistoryTemplate.INSTANCE.format().raw("\n        ")})), ManifestFactory$.MODULE$.classType(Html.class)));
        } else {
            throw new MatchError(tuple);
        }
    }

    @Override
    public final Object apply(Object tuple) {
        return render((Tuple2<Event, Object>) tuple);
    }

    public EventRowRenderer(PagedList list) {
        this.list = list;
    }

    /**
     * Used only to fetch the neighbouring event by index.
     */
    private final PagedList list;

    public static final long serialVersionUID = 0L;
}
