/*
 * Lists the application's permissions as values Deadbolt can check, each paired with a readable
 * description.
 */
package models;

import play.core.enhancers.PropertiesEnhancer;

@PropertiesEnhancer.GeneratedAccessor
@PropertiesEnhancer.RewrittenAccessor
public enum Permission implements be.objectify.deadbolt.core.models.Permission {

    MANAGE_USERS_V2("Manage users"),
    MANAGE_ROLES_V2("Manage roles and permissions"),
    MANAGE_LICENSES_V2("Manage licenses"),
    VIEW_GROUPS_V2("View groups"),
    MANAGE_GROUPS_V2("Manage groups"),

    MANAGE_CONFIGURATION_V2("Manage configuration"),

    ACCESS_REST_V2("Access REST API");


    /**
     * Readable label for display; permission checks use getValue instead.
     */
    public final String description;

    Permission(String description) {
        this.description = description;
    }

    /**
     * Deadbolt compares the constant's name, for example "MANAGE_USERS_V2", not the description.
     */
    @Override
    public String getValue() {
        return name();
    }
}
