package models;

import com.fasterxml.jackson.annotation.JsonBackReference;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.persistence.Entity;
import javax.persistence.OneToMany;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.springframework.util.StringUtils;

import play.data.validation.Constraints;

@Entity
public class Role extends KeyedEntity implements be.objectify.deadbolt.core.models.Role {

    public static Find<Long, Role> find = new RoleFinder();

    @Constraints.Required
    public String name;

    public String description;

    public String permissions = "";

    @OneToMany
    @JsonBackReference
    public Set<LicenseServerUser> users;

    public Role() {
    }

    /**
     * Builds a {@link Role} with the name and permissions specified.
     * @param name        The role name
     * @param permissions The permissions
     */
    public Role(String name, List<Permission> permissions) {
        // setPermissions is final because the constructor calls it, and a subclass override would
        // run before that subclass is initialised.
        setName(name);
        setPermissions(permissions);
    }

    /**
     * Sets the permissions of the {@link Role}.
     * @param permissions The permissions
     */
    public final void setPermissions(List<Permission> permissions) {
        List<String> permissionDisplayNames = new ArrayList<>();
        for (Permission permission : permissions) {
            permissionDisplayNames.add(permission.name());
        }
        // Stored as comma-joined enum names without spaces, so two permissions become
        // "NAME1,NAME2"; an empty list gives an empty string.
        this.permissions = StringUtils.collectionToCommaDelimitedString(permissionDisplayNames);
    }

    /**
     * Gets the {@link Permission}s for the {@link Role}.
     * @return The {@link Permission}s
     */
    public List<Permission> getPermissions() {
        List<Permission> permissions = new ArrayList<>();
        // Converting to a set collapses duplicate names, so each permission is returned at most
        // once.
        for (String permission : StringUtils.commaDelimitedListToSet(this.permissions)) {
            try {
                // Stored names that no longer match an enum constant are skipped rather than
                // failing the whole load.
                permissions.add(Permission.valueOf(permission));
            }
            catch (IllegalArgumentException ignored) {
                // Ignored.
            }
        }
        return permissions;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Set<LicenseServerUser> getUsers() {
        return users;
    }

    /**
     * Returns the {@link Role} with the name passed in, when it exists.
     * @param name The name of a role
     * @return The role or null.
     */
    public static Role findByName(String name) {
        // Returns null when no role matches; more than one role with the same name makes the
        // lookup fail.
        return find.where().eq("name", name).findUnique();
    }

    /**
     * Returns all the {@link Role} objects in the persistence context.
     * @return Every role
     */
    public static List<Role> findAll() {
        return find.all();
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.DEFAULT_STYLE)
            .append("id", id)
            .append("name", name)
            .append("description", description)
            .append("permissions", org.apache.commons.lang3.StringUtils.defaultString(permissions, "None").replaceAll(",", ", "))
            .toString();
    }

    /**
     * Returns a short string that identifies this role.
     */
    public static String toStringShort(Role role) {
        // Null-safe, so it can be used directly in log messages.
        if (role == null)
            return "null";
        else
            return String.format("Role[id=%d; name=%s]", role.id, role.name);
    }
}
