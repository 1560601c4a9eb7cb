/*
 * Accepts any name containing ".log", so rotated names like server.log.1 also pass.
 */
package controllers;

import java.io.File;
import java.io.FilenameFilter;

final class LogFileFilter implements FilenameFilter {
  @Override
  public boolean accept(File dir, String name) {
    return name.contains(".log");
  }
}
