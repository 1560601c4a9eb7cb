/*
 * Properties subclass that records keys in first-insertion order in orderedKeys and uses that
 * order for keys, list and store, so Activation2 gets the same signed text on write and on read.
 * list prints raw key=value lines, while store writes escaped lines in ISO 8859-1 after a date
 * comment line, which load skips as a comment.
 */
package com.talnolio.ls.activation;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;

/**
 * Adds a store method, which keeps the order of the properties saved.
 * OrderedProperties are used for storing activation properties.
 */
class OrderedProperties extends java.util.Properties {
  
  /**
   * Holds each key once, in the order it was first put; put, putAll and remove keep it in step
   * with the map.
   */
  private List<Object> orderedKeys = new ArrayList<Object>();
  
  @Override
  public synchronized Enumeration<Object> keys() {
    return Collections.enumeration(orderedKeys);
  }
  
  @Override
  public synchronized Object remove(Object o) {
    // Removes the key from the order list too, so a later put appends it at the end.
    orderedKeys.remove(o);
    return super.remove(o);
  }

  @Override
  public synchronized Object put(Object o1, Object o2) {
    // Overwriting an existing key keeps its original position.
    if (!containsKey(o1)) {
      orderedKeys.add(o1);
    } 
    return super.put(o1, o2);
  }
  
  @Override
  public void list(PrintWriter out) {
    // Values are printed unescaped, unlike in store, so the text is the same whether the map was
    // built in memory or loaded from an escaped file.
    for (Object o : orderedKeys) {
      out.println(o + "=" + get(o));
    }
  }
  
  /**
   * Stores props (key-value pairs) in the order set in orderedKeys.
   * Using '=' as separator and storing final strings in ISO 8859-1.
   */
  @Override
  public void store(OutputStream stream, String comment) throws IOException {
    BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(stream, "8859_1"));
    // The first line is a date comment; it is not a key and so is not part of the signed text.
    writer.write("#" + new java.util.Date().toString());
    writer.newLine();
    synchronized (this) {
      for (String key: (List<String>) (List) orderedKeys) {
        String val = (String)get(key);
        // Keys escape every space, e.g. "a b" becomes "a\ b"; values escape only a leading space.
        key = escape(key, true, true);
        val = escape(val, false, true);
        writer.write(key + "=" + val);
        writer.newLine();
      }
    }
    writer.flush();
  }
  /**
   * Puting all entrys from map to the orderedKeys list are supported.
   */
  @Override
  public synchronized void putAll(Map<?, ?> map) {
    // New keys are recorded first, in the map's key order, then the values go through super.put so
    // put's bookkeeping is not repeated.
    for (Object key: map.keySet()) {
      if (!containsKey(key)) {
        orderedKeys.add(key);
      }
    }
    for (Map.Entry<?, ?> entry : map.entrySet()) {
      super.put(entry.getKey(), entry.getValue());
    }
  }

  /*
   * Converts unicodes to encoded &#92;uxxxx and escapes
   * special characters with a preceding slash.
   */
  private String escape(String str, boolean escapeSpace, boolean escapeUnicode) {
    int len = str.length();
    // Doubling the length can overflow int for very long strings; a negative result is capped at
    // Integer.MAX_VALUE.
    int bufLen = len * 2;
    if (bufLen < 0) {
      bufLen = Integer.MAX_VALUE;
    }
    StringBuilder out = new StringBuilder(bufLen);
    
    for(int i = 0; i < len; i++) {
      char c = str.charAt(i);
      
      // Printable characters from '>' to '~' pass through unchanged except the backslash, which is
      // doubled.
      if (c > '=' && c < 127) {
        if (c == '\\') {
          out.append('\\'); out.append('\\');
        } else {
          out.append(c);
        }
        continue;
      }
      switch(c) {
        case ' ':
          if (i == 0 || escapeSpace) out.append('\\');
          out.append(' ');
          break;
        case '\t':
          out.append('\\'); out.append('t');
          break;
        case '\n':
          out.append('\\'); out.append('n');
          break;
        case '\r':
          out.append('\\'); out.append('r');
          break;
        case '\f':
          out.append('\\'); out.append('f');
          break;
        // These characters would otherwise be read as a separator or a comment start, so each gets
        // a backslash.
        case '=': // Fall through
        case ':': // Fall through
        case '#': // Fall through
        case '!': // Fall through
          out.append('\\');
          out.append(c);
        break;
        default:
          // Control characters and anything above '~' become a backslash-u escape with four hex
          // digits, e.g. 'é' (0x00E9) gives the digits 00E9.
          if (((c < 0x0020) | (c > 0x007e)) & escapeUnicode) {
            out.append('\\');
            out.append('u');
            out.append(toHexDigit(c >> 12 & 0xF));
            out.append(toHexDigit(c >> 8 & 0xF));
            out.append(toHexDigit(c >> 4 & 0xF));
            out.append(toHexDigit(c & 0xF));
          } else {
            out.append(c);
          }
          break;
      }
    }
    return out.toString();
  }
  
  private static final char[] HEX_DIGITS = {
           '0', '1', '2', '3', '4', '5', '6', '7',
           '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
  };
  
  private static char toHexDigit(int digit){
    // The mask keeps the index within 0 to 15.
    return HEX_DIGITS[digit & 0xF];
  }
  
}
