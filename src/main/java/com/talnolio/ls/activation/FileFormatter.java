/*
 * Play form formatter for File values: parsing wraps the string in a File, while printing gives
 * only the file name, so "/data/a.lic" prints as "a.lic" and its parent path is not shown.
 */
package com.talnolio.ls.activation;

import java.io.File;
import java.util.Locale;

import play.data.format.Formatters;

public class FileFormatter extends Formatters.SimpleFormatter<File> {

  public File toFile(String value, Locale l) {
    return new File(value);
  }

  public String formatFile(File file, Locale l) {
    return file.getName();
  }

  @Override
  public String print(File file, Locale l) {
    return formatFile(file, l);
  }

  @Override
  public File parse(String value, Locale l) {
    return toFile(value, l);
  }
  
  
}
