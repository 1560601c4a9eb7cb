/*
 * Converts each role's old comma-separated permission names into the newer V2 permissions. A role
 * gains a V2 permission only when it holds every old name the mapping requires, and the
 * permissions it already has are kept. After every role is saved, completion is recorded in
 * internal storage. The singleton's atomic flag lets only the first run() in a process proceed,
 * and the stored completion flag stops a repeat after restarts.
 */
package com.talnolio.ls.jobs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import models.InternalStorage;
import models.Permission;
import models.Role;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MigratePermissionsJob implements Runnable {

	private static final Logger log = LoggerFactory.getLogger(MigratePermissionsJob.class);

	private static final MigratePermissionsJob instance = new MigratePermissionsJob();

	private final AtomicBoolean migrationStarted = new AtomicBoolean(false);

	private MigratePermissionsJob() {}

	@Override
	public void run() {
		// compareAndSet sets the flag even when the migration is already complete, so every later
		// run in the same process takes the skip branch.
		if (migrationStarted.compareAndSet(false, true) && !InternalStorage.hasCompletedPermissionsMigration()) {
			log.info("Migrating old permissions set to the new streamlined one.");
			migratePermissions();
		} else {
			log.warn("Already running or completed the permissions migration, skipping this run...");
		}
	}

	private void migratePermissions() {
		List<Role> roles = Role.findAll();

		for (Role role : roles) {
			migrateRole(role);
		}

		// This is reached only after every role was saved. If a save throws, completion stays
		// unmarked, and since the in-memory flag stays set only a new process retries.
		InternalStorage.markCompletedPermissionsMigration();
	}

	private void migrateRole(Role role) {
		// Starting from the role's current permissions in a set makes re-adding a permission
		// collapse into one entry.
		Set<Permission> permissions = new HashSet<Permission>(role.getPermissions());
		// Names are split on commas without trimming.
		// "MANAGE_USERS,MANAGE_REBEL_USERS,ACCESS_REST" yields MANAGE_USERS_V2 and ACCESS_REST_V2.
		// "MANAGE_USERS" alone yields nothing for users, because both of its required names must
		// be present.
		List<String> oldPermissionList = Arrays.asList(role.permissions.split(","));
		for (PermissionMigration migration : PermissionMigration.values()) {
			if (oldPermissionList.containsAll(migration.requiredPermissions)) {
				permissions.add(migration.newPermission);
			}
		}
		role.setPermissions(new ArrayList<>(permissions));
		role.save();
	}

	public static MigratePermissionsJob getInstance() {
		return instance;
	}

	/**
	 * Each entry maps one new permission to the list of old names, all of which a role needs in
	 * order to receive it.
	 */
	enum PermissionMigration {
		MANAGE_USERS_V2(Permission.MANAGE_USERS_V2, "MANAGE_USERS", "MANAGE_REBEL_USERS"),
		MANAGE_ROLES_V2(Permission.MANAGE_ROLES_V2, "MANAGE_ROLES"),
		MANAGE_LICENSES_V2(Permission.MANAGE_LICENSES_V2, "UPLOAD_LICENSES", "REMOVE_LICENSES"),
		VIEW_GROUPS_V2(Permission.VIEW_GROUPS_V2, "VIEW_ACCESS_TOKENS"),
		MANAGE_GROUPS_V2(Permission.MANAGE_GROUPS_V2, "MANAGE_ACCESS_TOKENS"),
		MANAGE_CONFIGURATION_V2(Permission.MANAGE_CONFIGURATION_V2, "MANAGE_CONFIGURATION", "MANAGE_IP_RESTRICTIONS"),
		ACCESS_REST_V2(Permission.ACCESS_REST_V2, "ACCESS_REST");

		final Permission newPermission;
		final List<String> requiredPermissions;

		PermissionMigration(Permission newPermission, String... oldPermissions) {
			this.newPermission = newPermission;
			this.requiredPermissions = Arrays.asList(oldPermissions);
		}
	}
}
