/*
 * First stage of the curried permission guard: apply casts its argument to a Permission array, and
 * bind returns a PermissionGuardBound holding it, which then takes the body to render.
 */
package views.html.messages;

import models.Permission;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Function0;
import scala.Function1;
import scala.Serializable;
import scala.runtime.AbstractFunction1;

@PropertiesEnhancer.RewrittenAccessor()
@SuppressWarnings("all")
public final class    PermissionGuardFunction extends AbstractFunction1 implements Serializable {
    static public  final long serialVersionUID = 0L;
    /**
     * Each call returns a new bound object; nothing is rendered until that object is applied.
     */
    public  final Function1<Function0<Html>,Html> bind(final Permission[] permissions) {
        return new PermissionGuardBound(this, permissions);
    }
        
    @Override
    public  final Object apply(final Object permissions) {
        return bind(((Permission[])permissions));
    }
    public PermissionGuardFunction(){
        super();
    }
}
