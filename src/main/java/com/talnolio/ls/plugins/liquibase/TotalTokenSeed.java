package com.talnolio.ls.plugins.liquibase;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.UUID;

import liquibase.change.custom.CustomTaskChange;
import liquibase.database.Database;
import liquibase.database.jvm.JdbcConnection;
import liquibase.exception.CustomChangeException;
import liquibase.exception.SetupException;
import liquibase.exception.ValidationErrors;
import liquibase.resource.ResourceAccessor;

import models.Product;

/**
 * Seeds the "total" access group (is_total_token) with one access token per {@link Product}: the
 * charts keep the sums of all tokens under these, and no code creates them. The group's auth token
 * is random, so no client can authenticate with it.
 */
public class TotalTokenSeed implements CustomTaskChange {

  @Override
  public void execute(Database database) throws CustomChangeException {
    try {
      Connection c = ((JdbcConnection) database.getConnection()).getUnderlyingConnection();
      PreparedStatement group = c.prepareStatement(
          "INSERT INTO access_group (name, auth_token, is_active, is_deleted, license_type, is_total_token) VALUES (?, ?, TRUE, FALSE, 0, TRUE)");
      group.setString(1, "Total");
      group.setString(2, UUID.randomUUID().toString());
      group.executeUpdate();
      group.close();

      PreparedStatement token = c.prepareStatement(
          "INSERT INTO access_token (product, group_id, is_active) SELECT ?, id, TRUE FROM access_group WHERE is_total_token");
      for (Product product : Product.values()) {
        token.setString(1, product.name());
        token.executeUpdate();
      }
      token.close();
    } catch (Exception e) {
      throw new CustomChangeException(e);
    }
  }

  @Override
  public String getConfirmationMessage() {
    return "Total access group and tokens created";
  }

  @Override
  public void setUp() throws SetupException {
  }

  @Override
  public void setFileOpener(ResourceAccessor resourceAccessor) {
  }

  @Override
  public ValidationErrors validate(Database database) {
    return new ValidationErrors();
  }
}
