package org.zeroturnaround.zip;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * Stand-in for the zip library the ticket form uses (only the members it calls): an entry whose
 * content is held in memory.
 */
public class ByteSource implements ZipEntrySource {

  private final String path;
  private final byte[] bytes;

  public ByteSource(String path, byte[] bytes) {
    this.path = path;
    this.bytes = bytes;
  }

  @Override
  public String getPath() {
    return path;
  }

  @Override
  public InputStream getInputStream() {
    return new ByteArrayInputStream(bytes);
  }
}
