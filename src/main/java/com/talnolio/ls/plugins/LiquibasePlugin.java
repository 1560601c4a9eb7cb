/*
 * Brings the database schema up to date with Liquibase when the Play application starts. onStart
 * points the Liquibase service locator at the application class loader and at the package of
 * LiquibaseMarker, so Liquibase extensions in that package are found. It then runs
 * migrations/master.xml on a connection taken from the default Play DataSource. Any failure leaves
 * onStart as a RuntimeException.
 */
package com.talnolio.ls.plugins;

import com.talnolio.ls.LicenseServerMarker;
import com.talnolio.ls.plugins.liquibase.LiquibaseMarker;

import java.sql.Connection;

import javax.sql.DataSource;

import liquibase.Liquibase;
import liquibase.database.Database;
import liquibase.database.DatabaseFactory;
import liquibase.database.jvm.JdbcConnection;
import liquibase.resource.ClassLoaderResourceAccessor;
import liquibase.resource.CompositeResourceAccessor;
import liquibase.resource.FileSystemResourceAccessor;
import liquibase.servicelocator.ServiceLocator;

import play.Application;
import play.Plugin;
import play.db.DB;

public final class LiquibasePlugin extends Plugin implements LicenseServerMarker {

	private final Application application;

	public LiquibasePlugin(Application app) {
		this.application = app;
	}

	/**
	 * Automate database schema updates on startup.
	 */
	@Override
	public void onStart() {
		try {
			ServiceLocator.getInstance().setResourceAccessor(new ClassLoaderResourceAccessor(application.classloader()));

			ServiceLocator.getInstance().addPackageToScan(LiquibaseMarker.class.getPackage().getName());

			DataSource dataSource = DB.getDataSource();

			Connection c = null;

			try {
				c = dataSource.getConnection();

				// The change log is resolved through three accessors combined below: the default
				// class loader, the file system and the application class loader.
				ClassLoaderResourceAccessor appClassLoaderAccessor = new ClassLoaderResourceAccessor(application.classloader());

				ClassLoaderResourceAccessor defaultClassLoaderAccessor = new ClassLoaderResourceAccessor();

				FileSystemResourceAccessor fileSystemAccessor = new FileSystemResourceAccessor();

				Database db = DatabaseFactory.getInstance().findCorrectDatabaseImplementation(new JdbcConnection(c));

				// Initialize Liquibase and point to our database changes file
				Liquibase liquibase = new Liquibase("migrations/master.xml",
					new CompositeResourceAccessor(defaultClassLoaderAccessor, fileSystemAccessor, appClassLoaderAccessor), db);

				// no contexts are used
				liquibase.update((String) null);

			} finally {
				// The connection is closed whether or not the update succeeds.
				if (c != null) {
					c.close();
				}
			}
		} catch (final Exception e) {
			// Only the message is kept, so the original exception and its stack trace are not
			// attached.
			throw new RuntimeException(e.getMessage());
		}
	}

}
