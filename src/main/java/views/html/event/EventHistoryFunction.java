/*
 * Function4 form of the history page, returned by EventHistoryTemplate.asFunction; render forwards
 * all four arguments unchanged to EventHistoryTemplate.INSTANCE.renderHistory.
 */
package views.html.event;

import com.avaje.ebean.PagedList;

import models.Event;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction4;
import scala.runtime.BoxesRunTime;

@PropertiesEnhancer.RewrittenAccessor
public final class EventHistoryFunction extends AbstractFunction4 implements Serializable {
    public final Html render(PagedList<Event> list, int page, String sortBy, String sortOrder) {
        return EventHistoryTemplate.INSTANCE.renderHistory(list, page, sortBy, sortOrder);
    }

    @Override
    public final Object apply(Object list, Object page, Object sortBy, Object sortOrder) {
        // Arguments arrive untyped, so list and the sort strings are cast and page is unboxed; a
        // null page unboxes to 0.
        return render((PagedList)list, BoxesRunTime.unboxToInt(page), (String)sortBy, (String)sortOrder);
    }

    public static final long serialVersionUID = 0L;
}
