/*
 * Adapts Liquibase's logger interface to SLF4J, sending severe to error and warning, info and
 * debug to the matching SLF4J levels. Liquibase finds it through the @LiquibaseService annotation
 * and through its package, which LiquibasePlugin adds to the service locator scan. Levels are left
 * to the SLF4J configuration, so the level setters do nothing and getLogLevel gives null.
 */
package com.talnolio.ls.plugins.liquibase;

import liquibase.changelog.ChangeSet;
import liquibase.changelog.DatabaseChangeLog;
import liquibase.logging.LogLevel;
import liquibase.logging.Logger;
import liquibase.servicelocator.LiquibaseService;

import org.slf4j.LoggerFactory;

// Routes Liquibase logging to SLF4J.
@LiquibaseService
public class Slf4jLiquibaseLogger implements Logger {
    private String loggerName = "liquibase";
    /**
     * Logs under the name liquibase until Liquibase calls setName, which swaps in a logger of the
     * given name.
     */
    org.slf4j.Logger log = LoggerFactory.getLogger(loggerName);

    @Override
    public int getPriority() {
        // Liquibase chooses among the logger implementations it finds by this value, preferring
        // the highest.
        return 5;
    }

    @Override
    public void setName(String name) {
        log = LoggerFactory.getLogger(name);
    }

    @Override
    public void setLogLevel(String logLevel, String logFile) {

    }

    @Override
    public void setLogLevel(String s) {

    }

    @Override
    public void setLogLevel(LogLevel logLevel) {

    }

    @Override
    public LogLevel getLogLevel() {
        return null;
    }

    @Override
    public void severe(String message) {
        log.error(message);

    }

    @Override
    public void severe(String message, Throwable e) {
        log.error(message, e);
    }

    @Override
    public void warning(String message) {
        log.warn(message);
    }

    @Override
    public void warning(String message, Throwable e) {
        log.warn(message, e);
    }

    @Override
    public void info(String message) {
        log.info(message);
    }

    @Override
    public void info(String message, Throwable e) {
        log.info(message, e);
    }

    @Override
    public void debug(String message) {
        log.debug(message);
    }

    @Override
    public void debug(String message, Throwable e) {
        log.debug(message, e);
    }

    /**
     * The change log and change set being run are not part of the messages logged here.
     */
    @Override
    public void setChangeLog(DatabaseChangeLog databaseChangeLog) {

    }

    @Override
    public void setChangeSet(ChangeSet changeSet) {

    }
}
