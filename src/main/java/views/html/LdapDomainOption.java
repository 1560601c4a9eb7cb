/*
 * Turns one LdapDomain into a (value, label) pair made of its id as text and its name.
 * LoginFormContent maps every domain through this before it builds the select options.
 */
package views.html;

import models.LdapDomain;

import play.core.enhancers.PropertiesEnhancer;

import scala.Serializable;
import scala.Tuple2;
import scala.runtime.AbstractFunction1;

@PropertiesEnhancer.RewrittenAccessor
final public class LdapDomainOption extends AbstractFunction1 implements Serializable {
  final public Tuple2<String,String> toPair(
      LdapDomain domain
  ) {
    // domain.id must be set, because a null id fails here with NullPointerException.
    return new Tuple2<String,String>(domain.id.toString(), domain.getName());
    
  }
   
  @Override
  final public Object apply(Object domain) {
    return toPair(
      (LdapDomain) domain
    );
  }
    
  public static final long serialVersionUID = 0L;

  // the enclosing form content is passed in but not kept
  public LdapDomainOption(LoginFormContent content) {}
    
}
