/*
 * Stores page, sort and filter unchanged and, on each apply, forwards them in that order to
 * controllers.Events.index, which returns the result.
 */
package unnamed;

import scala.Serializable;

public final class EventsIndexResult extends scala.runtime.AbstractFunction0<play.mvc.Result> implements Serializable {
    public static final long serialVersionUID = 0L;

    private final int page;
    private final String sort;
    private final String filter;
    @Override
    public final play.mvc.Result apply() {
        return controllers.Events.index(page, sort, filter);
    }

    public EventsIndexResult(EventsIndexHandler outer, int page, String sort, String filter) {
        this.page = page;
        this.sort = sort;
        this.filter = filter;
    }
}
