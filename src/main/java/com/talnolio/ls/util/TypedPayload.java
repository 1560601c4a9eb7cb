/*
 * Immutable holder that pairs a key, value and label with an ObjectNode; every field is public and
 * set once in the constructor.
 */
package com.talnolio.ls.util;

import com.fasterxml.jackson.databind.node.ObjectNode;

public class TypedPayload {
  public final String key;
  public final String value;
  public final String label;
  public final ObjectNode json;

  public TypedPayload(String key, String value, String label, ObjectNode json) {
    this.key = key;
    this.value = value;
    this.label = label;
    this.json = json;
  }
}
