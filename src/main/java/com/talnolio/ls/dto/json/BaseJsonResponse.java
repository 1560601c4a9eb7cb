/*
 * Common header for JSON replies: every subclass instance captures server identity and license
 * type when built, and toJson serializes its public fields.
 */
package com.talnolio.ls.dto.json;

import com.fasterxml.jackson.databind.JsonNode;
import com.talnolio.ls.activation.VersionCheck;
import com.talnolio.ls.util.CurrentLicense;

import models.InternalStorage;

import play.libs.Json;

public abstract class BaseJsonResponse implements JSONStatuses {
  public final String serverVersion;
  public final String serverProtocolVersion;
  public final String serverGuid;
  public final JsonLicenseType groupType;

  /**
   * Runs before each subclass constructor body, so these values reflect construction time, not
   * serialization time.
   */
  public BaseJsonResponse() {
    this.serverVersion = VersionCheck.getCurrentVersion();
    this.serverProtocolVersion = VersionCheck.getMinVersion();
    this.serverGuid = InternalStorage.getLsGuid();
    this.groupType = CurrentLicense.currentLicenseType();
  }

  public JsonNode toJson() {
    return Json.toJson(this);
  }
}
