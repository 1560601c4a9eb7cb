/*
 * Imports a one-off XML export into the database when the export file exists in the working
 * directory. The import runs only if the statistics and redeploy-sample tables are both empty. The
 * file is SAX-parsed inside one Ebean transaction by a handler that receives this job. The
 * redeploys sampler is then called repeatedly until it inserts nothing, and the transaction is
 * committed. Finally the file is renamed so the next run returns at once. Exceptions are logged
 * and roll back the transaction.
 */
package com.talnolio.ls.jobs;

import com.avaje.ebean.Ebean;

import java.io.File;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import models.RedeploysSample;
import models.Statistics;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.time.StopWatch;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.talnolio.ls.util.StopWatches;

public class DataMigratorJob {

	static final Logger log = LoggerFactory.getLogger(DataMigratorJob.class);

	public void migrate() {

		File exportFile = new File("jr-license-server-export.xml");

		// A missing file returns silently without logging, so on installs without an export the
		// job does nothing.
		if (!exportFile.exists()) {
			return;
		}

		log.info("Running DataMigratorJob");
		StopWatch watch = StopWatches.startWatch();

		try {
			// If either table already has a row, the migration aborts before parsing, so exported
			// data is never mixed with data created by the running server.
			if (Statistics.find.findCount() > 0 || RedeploysSample.find.findCount() > 0) {
				log.error("Could not migrate data: New JRebel data already in the database.");
				return;
			}

			// start parsing the document
			SAXParserFactory saxParserFactory = SAXParserFactory.newInstance();
			// Parsing stops at the first fatal XML error instead of continuing, so a malformed
			// file throws and takes the rollback path.
			saxParserFactory.setFeature("http://apache.org/xml/features/continue-after-fatal-error", false);
			// do not resolve external entities or DTDs from the export file
			saxParserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			saxParserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			saxParserFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			SAXParser saxParser = saxParserFactory.newSAXParser();

			log.info("Starting migrating data.");

			Ebean.beginTransaction();

			saxParser.parse(exportFile, new DataMigratorXmlHandler(this));

			boolean sampled = true;
			// Each sample() call reports how many rows it inserted. The loop ends at the first
			// call that returns 0 or less, and all of these inserts stay in the import
			// transaction.
			while (sampled) {
				sampled = RedeploysSamplerJob.getInstance().sample() > 0;
			}

			Ebean.commitTransaction();

			log.info("Data migrated successfully.");

			// move the file away so that the migration is only attempted once
			FileUtils.moveFile(exportFile, new File("jr-license-server-export.xml.migrated"));
		} catch (Exception ex) {
			log.error("Failed to migrate data:", ex);
			Ebean.rollbackTransaction();
		}

		log.info("DataMigratorJob completed in {} ms", StopWatches.elapsedMillis(watch));
	}

	public enum Entity {

		LICENSE,
		STATISTICS
	}
}
