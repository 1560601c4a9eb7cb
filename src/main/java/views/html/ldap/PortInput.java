/*
 * Supplies custom markup for the port field. The input helper calls this with the field's id,
 * name, value and extra arguments, and it writes a number-type input with a fixed Port placeholder
 * and span1 class. The constructor accepts the form body but keeps nothing, and only id, name and
 * value reach the output.
 */
package views.html.ldap;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Option;
import scala.Predef$;
import scala.Serializable;
import scala.Symbol;
import scala.collection.Seq$;
import scala.collection.immutable.Map;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction4;

@PropertiesEnhancer.RewrittenAccessor
@SuppressWarnings("unchecked")
public final class PortInput
        extends AbstractFunction4<String,String,Option<String>,Map<Symbol,Object>,Html>
        implements Serializable {
    public static final long SERIAL_VERSION = 0L;

    public PortInput(final LdapFormBody body) {
    }
    // Renderer
    public final Html renderPort(final String id, final String name,
                           final Option<String> value,
                           final Map<Symbol,Object> args) {
        // The id and name strings are displayed with HTML escaping. The value Option shows its
        // contents for Some and nothing for None. For example, a port bound to 389 gives
        // value="389", while an absent port gives value="".
        return (Html) LdapConfigTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
            LdapConfigTemplate.instance.format().raw("\n              "),
            LdapConfigTemplate.instance.format().raw("<input type=\"number\" id=\""),
            LdapConfigTemplate.instance._display_(id),
            LdapConfigTemplate.instance.format().raw("\" name=\""),
            LdapConfigTemplate.instance._display_(name),
            LdapConfigTemplate.instance.format().raw("\" value=\""),
            LdapConfigTemplate.instance._display_(value, ManifestFactory$.MODULE$.classType(Html.class)),
            LdapConfigTemplate.instance.format().raw("\" placeholder=\"Port\" class=\"span1\">\n            ")
        })), ManifestFactory$.MODULE$.classType(Html.class));
    }
      @Override
      public final Html apply(final String id, final String name, final Option<String> value, final Map<Symbol,Object> args) {
          return renderPort(id, name, value, args);
      }
}
