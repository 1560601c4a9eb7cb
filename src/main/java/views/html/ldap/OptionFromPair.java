/*
 * Turns a pair of strings into an HTML option element, using the first element as the option value
 * and the second as the visible label. As a one-argument function, it can be mapped over a list of
 * pairs to fill a select list.
 */
package views.html.ldap;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.MatchError;
import scala.Predef$;
import scala.Serializable;
import scala.Tuple2;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;

@PropertiesEnhancer.RewrittenAccessor()
public final class OptionFromPair extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;
    
    public final play.twirl.api.Html render(final Tuple2<java.lang.String,java.lang.String> tu) {
        Tuple2 pair = tu;
        // A null pair has nothing to take apart, so it is rejected with MatchError instead of
        // producing an empty option.
        if(pair != null) {
            String value = (String) pair._1();
            String text = (String) pair._2();
            return (Html)LdapGroupsTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{LdapGroupsTemplate.instance.format().raw(" \n\t\t              "),LdapGroupsTemplate.instance.format().raw("<option value=\""),LdapGroupsTemplate.instance._display_(value),LdapGroupsTemplate.instance.format().raw("\">"),LdapGroupsTemplate.instance._display_(text),LdapGroupsTemplate.instance.format().raw("</option>\n\t\t            ")})), ManifestFactory$.MODULE$.classType(Html.class));
        }
        else throw new MatchError(pair);
    }
    
    @Override
    public final Object apply(final Object tu) {
        return (Object)render((Tuple2<java.lang.String,java.lang.String>) tu);
    }
}
