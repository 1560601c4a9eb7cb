/*
 * Single-argument function object for the control-group field template: apply casts its argument
 * to FieldElements, and renderField hands it to the shared ControlGroupField instance.
 */
package views.html.messages;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

import views.html.helper.FieldElements;

@PropertiesEnhancer.RewrittenAccessor()
@SuppressWarnings("all")
public final class    ControlGroupFieldFunction extends AbstractFunction1 implements Serializable {
    static public  final long serialVersionUID = 0L;
    public  final Html renderField(final FieldElements elements) {
        return ControlGroupField.instance.renderField(elements);
    }
        
    /**
     * The class holds no state, so any number of these objects render identically.
     */
    @Override
    public  final Object apply(final Object elements) {
        return renderField(((FieldElements)elements));
    }
    public ControlGroupFieldFunction(){
        super();
    }
}
