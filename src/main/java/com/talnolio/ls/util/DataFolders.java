package com.talnolio.ls.util;

import java.io.File;

/**
 * Creates a data folder (with its parents) when it does not exist yet.
 */
public class DataFolders {

  private DataFolders() {
  }

  /**
   * Returns the folder itself.
   */
  public static File ensureFolder(File folder) {
    if (!folder.isDirectory()) {
      folder.mkdirs();
    }
    return folder;
  }

  public static File ensureDirectory(File directory) {
    return ensureFolder(directory);
  }
}
