package com.talnolio.ls;

import java.net.URL;
import java.net.URLClassLoader;

/**
 * Class loader of the development server: finds the web assets in the given directories and leaves
 * everything else to the launcher's class loader.
 */
class AssetClassLoader extends URLClassLoader {

  AssetClassLoader(URL[] assetDirectories) {
    super(assetDirectories, DevServerLauncher.class.getClassLoader());
  }
}
