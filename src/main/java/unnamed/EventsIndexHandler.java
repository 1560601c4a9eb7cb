/*
 * Produces the events-index handler from three route values: page, sort and filter. They are
 * packed into an EventsIndexResult for the Routes$ invoker.
 */
package unnamed;

import scala.Serializable;
import scala.runtime.BoxesRunTime;

public final class EventsIndexHandler extends scala.runtime.AbstractFunction3 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final play.api.mvc.Handler apply(int page, String sort, String filter) {
        return Routes$.MODULE$.Routes$$controllers_Events_index65_invoker().call(
                new EventsIndexResult(this, page, sort, filter));
    }
    @Override
    public final Object apply(Object page, Object sort, Object filter) {
        return apply(
                BoxesRunTime.unboxToInt(page), (String) sort, (String) filter);
    }

    public EventsIndexHandler(RoutesPartialFunction outer) {}
}
