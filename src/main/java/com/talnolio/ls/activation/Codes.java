package com.talnolio.ls.activation;

/**
 * These constants are boxed Integers. Compare them with equals rather than ==.
 */
public class Codes {
  public final static Integer CODE_ONE = 1;
  public final static Integer CODE_TWO = 2;
}
