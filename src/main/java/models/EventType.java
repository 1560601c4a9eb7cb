/*
 * Lists the kinds of audit events, each tagged with a fixed severity. Three are warnings, for
 * license expiry, perpetual license removal and running out of seats, and the rest are
 * informational. Event stores these by constant name, so renaming one stops it matching existing
 * rows.
 */
package models;

public enum EventType {
    PRODUCT_ACTIVATION(EventLevel.INFO),
    USER_CREATION(EventLevel.INFO),
    USER_REMOVAL(EventLevel.INFO),
    ROLE_CREATION(EventLevel.INFO),
    ROLE_REMOVAL(EventLevel.INFO),
    LDAP_DOMAIN_CREATION(EventLevel.INFO),
    LDAP_DOMAIN_REMOVAL(EventLevel.INFO),
    LICENSE_UPLOAD(EventLevel.INFO),
    LICENSE_REMOVAL(EventLevel.INFO),
    LICENSE_EXPIRE(EventLevel.WARNING),
    LICENSE_PERPETUAL_REMOVAL(EventLevel.WARNING),
    ACCESS_TOKEN_CREATION(EventLevel.INFO),
    ACCESS_TOKEN_REGENERATION(EventLevel.INFO),
    ACCESS_TOKEN_REMOVAL(EventLevel.INFO),
    REBEL_USER_REMOVAL(EventLevel.INFO),
    REBEL_USER_UNBLOCK(EventLevel.INFO),
    REBEL_USER_FORGET(EventLevel.INFO),
    NO_MORE_SEATS(EventLevel.WARNING),
    LICENSE_EXPIRE_EMAIL_SENT(EventLevel.INFO),
    ACCESS_TOKEN_EMAIL_SENT(EventLevel.INFO);

    public final EventLevel level;
    private EventType(EventLevel level) {
        this.level = level;
    }
}
