/*
 * Integer codes for a client state, confirmed or new.
 */
package com.talnolio.ls.activation;

public class Codes {
  public final static Integer CLIENT_CONFIRMED = 1;
  public final static Integer CLIENT_NEW = 2;
}
