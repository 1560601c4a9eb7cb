/*
 * Converts a Role into an (id string, name) pair, from which the form body builds the option map
 * of the default-role select. The constructor takes the body but keeps nothing.
 */
package views.html.ldap;

import models.Role;

import play.core.enhancers.PropertiesEnhancer;

import scala.Serializable;
import scala.Tuple2;
import scala.runtime.AbstractFunction1;

@PropertiesEnhancer.RewrittenAccessor
public final class RoleOption
 extends AbstractFunction1<Role,Tuple2<String,String>>
 implements Serializable {
    public static final long SERIAL_VERSION = 0L;

    public RoleOption(final LdapFormBody body) {
    }
    // Converter
    public final Tuple2<String,String> toOption(final Role role) {
        return new Tuple2<String,String>(role.id.toString(), role.name);
    }
    @Override
    public final Tuple2<String,String> apply(final Role role) {
        return toOption(role);
    }
}
