/*
 * Function-object form of the help-field template: apply casts its one argument to FieldElements,
 * and renderHelpField passes it to the shared ControlGroupHelpField instance.
 */
package views.html.messages;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

import views.html.helper.FieldElements;

@PropertiesEnhancer.RewrittenAccessor()
@SuppressWarnings("all")
public final class    ControlGroupHelpFieldFunction extends AbstractFunction1 implements Serializable {
    static public  final long serialVersionUID = 0L;
    public  final Html renderHelpField(final FieldElements elements) {
        return ControlGroupHelpField.instance.renderHelpField(elements);
    }
        
    /**
     * An argument that is not FieldElements raises ClassCastException here, before any rendering.
     */
    @Override
    public  final Object apply(final Object elements) {
        return renderHelpField(((FieldElements)elements));
    }
    public ControlGroupHelpFieldFunction(){
        super();
    }
}
