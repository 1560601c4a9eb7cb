/*
 * Second stage of the curried permission guard. It holds the permission array chosen in
 * PermissionGuardFunction.bind and, when applied to a deferred body, renders it through the shared
 * PermissionGuardTemplate with those permissions.
 */
package views.html.messages;

import models.Permission;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Function0;
import scala.Serializable;
import scala.runtime.AbstractFunction1;

@PropertiesEnhancer.RewrittenAccessor()
@SuppressWarnings("all")
public final class    PermissionGuardBound extends AbstractFunction1 implements Serializable {
    static public  final long serialVersionUID = 0L;
    private final Permission[] permissions;
    public  final Html renderGuarded(final Function0<Html> body) {
        return PermissionGuardTemplate.instance.renderGuarded(permissions, body);
    }
        
    @Override
    public  final Object apply(final Object body) {
        return renderGuarded(((Function0<Html>)body));
    }
    /**
     * The outer function is accepted but not stored; only the permissions array is kept.
     */
    public PermissionGuardBound(final PermissionGuardFunction outer, final Permission[] permissions){
        super();
        this.permissions = permissions;
    }
}
