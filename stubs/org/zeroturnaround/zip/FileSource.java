package org.zeroturnaround.zip;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the zip library the ticket form uses (only the members it calls): an entry whose
 * content is read from a file.
 */
public class FileSource implements ZipEntrySource {

  private final String path;
  private final File file;

  public FileSource(String path, File file) {
    this.path = path;
    this.file = file;
  }

  @Override
  public String getPath() {
    return path;
  }

  @Override
  public InputStream getInputStream() throws IOException {
    return new FileInputStream(file);
  }
}
