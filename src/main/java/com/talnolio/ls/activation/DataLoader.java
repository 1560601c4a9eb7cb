/*
 * Loads a YAML fixture file through Play's Yaml and saves each top-level list of models with
 * Ebean.
 */
package com.talnolio.ls.activation;

import com.avaje.ebean.Ebean;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.libs.Yaml;

public abstract class DataLoader {
  private static final Logger log = LoggerFactory.getLogger(DataLoader.class);
  
  /**
   * Loads a YAML file to the database.
   */
  public static void loadFixtures(String yamlFileName) {
    log.debug("Loading to database: {}", yamlFileName);
    // The top-level keys are ignored; each key's list is saved in its own saveAll call, in the
    // map's iteration order.
    Map<String,List<Object>> all = (Map<String,List<Object>>)Yaml.load(yamlFileName);
    for (List<Object> models : all.values()) {
      Ebean.saveAll(models);
    }
  }
}
