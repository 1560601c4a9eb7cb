package com.talnolio.ls;

/**
 * Delegates to {@link ServiceStartup}.
 */
public class ServiceLauncher {

  public static void launch(String[] args) {
    // A plain pass-through, so the pid-file cleanup also runs when started this way.
    ServiceStartup.main(args);
  }
}
