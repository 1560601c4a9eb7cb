package org.zeroturnaround.zip;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stand-in for the zip library the ticket form uses (only the members it calls), on java.util.zip.
 */
public final class ZipUtil {

  private ZipUtil() {
  }

  /**
   * Writes the given entries into a new zip file; unchecked exceptions as the library throws them.
   */
  public static void pack(ZipEntrySource[] entries, File zip) {
    try {
      ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip));
      try {
        byte[] buffer = new byte[8192];
        for (ZipEntrySource entry : entries) {
          out.putNextEntry(new ZipEntry(entry.getPath()));
          InputStream in = entry.getInputStream();
          try {
            for (int n; (n = in.read(buffer)) > 0; ) {
              out.write(buffer, 0, n);
            }
          } finally {
            in.close();
          }
          out.closeEntry();
        }
      } finally {
        out.close();
      }
    } catch (IOException e) {
      throw new IllegalStateException("Failed to pack " + zip, e);
    }
  }
}
