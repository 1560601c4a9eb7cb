/*
 * Unchecked exception that pairs a message with a Play Call, so whoever catches it can read the
 * Call back through getCall.
 */
package com.talnolio.ls.security;

import play.core.enhancers.PropertiesEnhancer;
import play.mvc.Call;

/**
 * Runtime exception that carries a {@link Call}.
 */
@PropertiesEnhancer.GeneratedAccessor
@PropertiesEnhancer.RewrittenAccessor
public class CallException extends RuntimeException {

  private final Call call;

  public CallException(Call call, String message) {
    super(message);
    this.call = call;
  }

  public Call getCall() {
    return call;
  }
}
