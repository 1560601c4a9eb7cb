package com.talnolio.ls.jobs;

import java.util.Date;

import models.AccessToken;
import models.RebelClient;
import models.Statistics;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads the export of an older server, one element per row:
 * <pre>
 * &lt;export&gt;
 *   &lt;statistics createdAt="millis" redeploys="n" duration="seconds" rebel="client guid" token="token id"/&gt;
 *   &lt;license .../&gt;
 * &lt;/export&gt;
 * </pre>
 * Statistics rows are saved in the caller's transaction; a client or token that does not exist
 * here is left empty. Licenses are not imported: they have to be uploaded again.
 */
public class DataMigratorXmlHandler extends DefaultHandler {

	private final DataMigratorJob job;
	private int statistics;
	private int licenses;

	public DataMigratorXmlHandler(DataMigratorJob job) {
		this.job = job;
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) {
		DataMigratorJob.Entity entity = toEntity(qName);
		if (entity == DataMigratorJob.Entity.STATISTICS) {
			Statistics row = new Statistics();
			row.setCreatedAt(new Date(Long.parseLong(attributes.getValue("createdAt"))));
			row.setRedeploys(Long.parseLong(attributes.getValue("redeploys")));
			row.setDuration(Long.parseLong(attributes.getValue("duration")));
			String rebel = attributes.getValue("rebel");
			if (rebel != null) {
				row.setRebel(RebelClient.findByGUID(rebel));
			}
			String token = attributes.getValue("token");
			if (token != null) {
				row.setToken(AccessToken.findById(Long.valueOf(token)));
			}
			row.save();
			statistics++;
		} else if (entity == DataMigratorJob.Entity.LICENSE) {
			licenses++;
		}
	}

	@Override
	public void endDocument() {
		DataMigratorJob.log.info("Imported {} statistics rows; skipped {} licenses (to be uploaded again).", statistics, licenses);
	}

	private static DataMigratorJob.Entity toEntity(String name) {
		for (DataMigratorJob.Entity entity : DataMigratorJob.Entity.values()) {
			if (entity.name().equalsIgnoreCase(name)) {
				return entity;
			}
		}
		return null;
	}
}
