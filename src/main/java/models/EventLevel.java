/*
 * Severity levels under which event types are grouped.
 */
package models;

public enum EventLevel {
    INFO, WARNING, ERROR
}
