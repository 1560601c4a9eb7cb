/*
 * Empty package-private class that carries only the two Play property-enhancer annotations.
 */
package com.talnolio.ls.security;

import play.core.enhancers.PropertiesEnhancer;

@PropertiesEnhancer.GeneratedAccessor
@PropertiesEnhancer.RewrittenAccessor
class EnhancerStub {
}
