/*
 * Seeds the database. Production data is the Administrator role holding every Permission, and test
 * data adds fixtures from a YAML file on top. addDefaultAccessTokens makes sure each active access
 * group of a license's type has an active token for every product of its seat pool type.
 */
package com.talnolio.ls.activation;

import com.talnolio.licensing.LicenseType;

import java.util.Arrays;
import java.util.List;

import models.AccessGroup;
import models.AccessToken;
import models.License;
import models.Permission;
import models.Product;
import models.Role;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class DefaultData {
	private static final Logger log = LoggerFactory.getLogger(DefaultData.class);
	
  /**
   * Adds default production data to the database.
   */
  public static void addProductionData() {
  	log.info("Adding default data for production environment");
  	addDefaultRole();
  }
  
  /**
   * Adds objects for testing to the database.
   */
  public static void addTestData() {
  	log.info("Adding default data for test environment");
  	// Production defaults come first, so the fixtures load into a database that already has the
  	// role.
  	addProductionData();
    DataLoader.loadFixtures("test-data/access-tokens.yaml");
  }
  
  /**
   * Adds default role, if none exists; otherwise gives it all permissions.
   */
  public static void addDefaultRole() {
  	if (Role.find.findCount() == 0) {
			Role defaultRole = new Role("Administrator", Arrays.asList(Permission.values()));
			defaultRole.save();
  	} else {
  		// Make sure default role (administrator) includes all permissions.
  		Role defaultRole = Role.findByName("Administrator");
  		defaultRole.setPermissions(Arrays.asList(Permission.values()));
  		defaultRole.save();
  	}
  }
  
  public static void addDefaultAccessTokens(License license) {
    LicenseType type = license.getLicenseType();
    List<AccessGroup> groups = AccessGroup.allActiveOfType(type);
    
    // With no active group for the type, one is created and saved with a generated auth token,
    // named "Default - " followed by the type's name.
    if (groups.isEmpty()) {
      AccessGroup group = new AccessGroup();
      group.setName("Default - " + type.getName());
      group.setLicenseType(type.getCode());
      group.generateAuthToken();
      
      group.save();
      groups = Arrays.asList(group);
    }
    
    for (AccessGroup group : groups) {
      for (Product product : license.getSeatPoolType().getProducts()) {
        // Only missing tokens are created, so repeated calls add nothing; e.g. two groups, three
        // products and one existing token give five new tokens.
        if (group.getToken(product) == null) {
          AccessToken token = new AccessToken();
          token.setGroup(group);
          token.setProduct(product);
          token.setActive(true);
          token.save();
        }
      }
    }
  }
}
