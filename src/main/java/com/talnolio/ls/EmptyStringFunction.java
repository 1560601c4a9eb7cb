/*
 * Scala zero-argument function returning ""; AccessLogFunction uses it as the getOrElse default
 * for absent headers.
 */
package com.talnolio.ls;

import scala.runtime.AbstractFunction0;

final class EmptyStringFunction extends AbstractFunction0<String> {
  public String apply() {
    return "";
  }
}
