/*
 * Serves one page of the event history to any logged-in subject, with a fixed page size of 100 and
 * with sorting set by the by and order parameters.
 */
package controllers;

import be.objectify.deadbolt.java.actions.SubjectPresent;

import com.talnolio.ls.reporting.EventLog;

import play.mvc.Result;

import views.html.event.EventHistoryTemplate;

@SubjectPresent
public class Events extends BaseController {
	
	private static final int pageSize = 100;

	/**
	 * page, by and order go both to the EventLog query and to the template.
	 */
	public static Result index(int page, String by, String order) {
		return ok(EventHistoryTemplate.INSTANCE.renderPage(EventLog.findPage(page, pageSize, by, order), page, by, order));
	}

}
