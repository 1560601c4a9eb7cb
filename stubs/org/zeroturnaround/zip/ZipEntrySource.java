package org.zeroturnaround.zip;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the zip library the ticket form uses (only the members it calls), on java.util.zip:
 * one entry to be packed, by path and content.
 */
public interface ZipEntrySource {

  String getPath();

  InputStream getInputStream() throws IOException;
}
