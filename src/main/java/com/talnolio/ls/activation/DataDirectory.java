package com.talnolio.ls.activation;

import com.talnolio.ls.CachedSettings;
import com.talnolio.ls.util.DataFolders;

import java.io.File;

public class DataDirectory {
  // Data dir location is resolved once and cached.
  private static final File dataDir = DataFolders.ensureFolder(CachedSettings.getDataDir());
  
  public static File getDataDir() {
    return dataDir;
  }
}
