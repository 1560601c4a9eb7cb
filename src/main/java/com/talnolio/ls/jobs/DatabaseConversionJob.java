/*
 * Base for upgrade conversion jobs run as Runnable. Each instance carries an atomic running flag,
 * which callers claim with tryStart and release with finish. It also supplies banner logging for a
 * target version, a database backup step that is skipped in the test environment, and log output
 * that drops to debug level while first activation is still missing.
 */
package com.talnolio.ls.jobs;

import com.talnolio.ls.CachedSettings;
import com.talnolio.ls.dto.DatabaseBackupResultDto;
import com.talnolio.ls.service.DatabaseBackup;

import java.util.concurrent.atomic.AtomicBoolean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.Play;

abstract class DatabaseConversionJob implements Runnable {

	protected static final Logger log = LoggerFactory.getLogger(DatabaseConversionJob.class);

	private final AtomicBoolean running = new AtomicBoolean(false);

	/**
	 * Returns the flag's previous value. True means another run holds it and the caller should
	 * skip; false means this call has just claimed it. The atomic getAndSet lets only one of two
	 * racing threads see false.
	 */
	boolean tryStart() {
		boolean isRunning = running.getAndSet(true);
		if (isRunning) {
			logMessage("Another instance of {} job already running! Skipping!", getClass());
		}
		return isRunning;
	}

	/**
	 * If a claimed run never reaches this, every later tryStart on this instance reports the job
	 * as running.
	 */
	void finish() {
		running.set(false);
	}

	void logStart(String version, boolean isFirstTime) {
		String startOrContinue = isFirstTime ? "STARTING" : "CONTINUING";
		logMessage(""
				+ "\n"
				+ "=================================================================================== \n"
				+ "==         "+startOrContinue+" DATABASE CONVERSIONS FOR UPGRADE TO VERSION "+version+" \n"
				+ "==  \n"
				+ "==  This could take some time (up to a couple of hours of work on the background) \n"
				+ "===================================================================================");
	}

	void backupDatabase() {
		// Do not back up the database in the test environment
		if(!Play.isTest()) {
			// A failed backup is only logged as a warning and does not throw, so the conversion
			// continues without a backup.
			DatabaseBackupResultDto dto = new DatabaseBackup().performBackup();
			if (dto.getResult()) {
				logMessage("Your database is now successfully backed up!");
			}
			else {
				log.warn("WARNING! Backing up your database FAILED!");
			}
		}
	}

	void logDone(String version) {
		logMessage(""
				+ "\n"
				+ "=================================================================================== \n"
				+ "==         DONE DATABASE CONVERSIONS FOR UPGRADE TO VERSION "+version+" \n"
				+ "=================================================================================== \n");
	}

	/**
	 * Messages go to info level once first activation is no longer missing, and to debug level
	 * before that, which keeps the banners out of the normal log on an unactivated server.
	 */
	protected void logMessage(String message, Object... arguments) {
		if (!CachedSettings.isFirstActivationMissing())
			log.info(message, arguments);
		else
			log.debug(message, arguments);
	}
}
