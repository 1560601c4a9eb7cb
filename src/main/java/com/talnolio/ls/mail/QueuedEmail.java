/*
 * Records one simulated send for TestMailService: an action label and the parameter map, stored as
 * given.
 */
package com.talnolio.ls.mail;

import java.util.Map;

final class QueuedEmail {
  final String action;
  final Map<String, Object> params;

  QueuedEmail(String action, Map<String, Object> params) {
    this.action = action;
    this.params = params;
  }
}
