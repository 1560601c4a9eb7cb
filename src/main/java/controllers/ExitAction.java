/*
 * Ends the JVM with exit status 0 when invoked as a function.
 */
package controllers;

import play.libs.F;

final class ExitAction implements F.Function0<Void> {

  @Override
  public Void apply() {
    System.exit(0);
    return null;
  }

}
