/*
 * Wraps an already rendered Html so it can be passed where a deferred Html body is expected. apply
 * and getHtml return the same stored object each time; PermissionGuardTemplate.renderGuardedHtml
 * uses this class.
 */
package views.html.messages;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

@PropertiesEnhancer.RewrittenAccessor()
@SuppressWarnings("all")
public final class HtmlThunk extends AbstractFunction0 implements Serializable {
    static public  final long serialVersionUID = 0L;
    private final Html html;
    
    public  final Html getHtml() {
        return html;
    }
        
    @Override
    public  final Object apply() {
        return getHtml();
    }
    public HtmlThunk(final Html html_){
        super();
        this.html = html_;
    }
}
