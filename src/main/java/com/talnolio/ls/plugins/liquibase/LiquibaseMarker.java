package com.talnolio.ls.plugins.liquibase;

/**
 * Marker class whose package is scanned by the Liquibase service locator.
 */
public class LiquibaseMarker {}
