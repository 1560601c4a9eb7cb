/*
 * Exposes the dashboard page as a six-argument Scala function. Both the typed method and the
 * untyped apply delegate to renderPage on DashboardTemplate.instance. That singleton is created by
 * DashboardTemplate's static initializer the first time the class is referenced.
 */
package views.html.dashboard;

import java.util.Date;
import java.util.List;

import models.AccessGroup;
import models.Event;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction6;
import scala.runtime.BoxesRunTime;

import com.talnolio.ls.util.TypedPayload;

@PropertiesEnhancer.RewrittenAccessor
public final class DashboardFunction extends AbstractFunction6 implements Serializable {
    public static final long serialVersionUID = 0L;
    
    public DashboardFunction() {
        super();
    }
    
    public final Html renderDashboard(final List<AccessGroup> groups, final List<Event> events, final List<TypedPayload> charts, final Date from, final Date to, final int interval) {
        return DashboardTemplate.instance.renderPage(groups, events, charts, from, to, interval);
    }
    
    @Override
    public final Object apply(final Object groups, final Object events, final Object charts, final Object from, final Object to, final Object interval) {
        return renderDashboard((List<AccessGroup>) groups, (List<Event>) events, (List<TypedPayload>) charts, (Date) from, (Date) to, BoxesRunTime.unboxToInt(interval));
    }
}
