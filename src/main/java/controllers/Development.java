/*
 * Exposes diagnostic endpoints: the server status text, the current version, a stored Statistics
 * row as JSON by id, and sample identify and statistics reports. The reports go through the same
 * payload builder the messenger uses, but are only rendered, never sent.
 */
package controllers;

import com.talnolio.ls.activation.VersionCheck;
import com.talnolio.ls.dto.reporting.IdentifyEvent;
import com.talnolio.ls.dto.reporting.ReportMessage;
import com.talnolio.ls.dto.reporting.StatisticsEvent;
import com.talnolio.ls.jobs.EventMessenger;
import com.talnolio.ls.jobs.ServerStatusLoggerJob;

import models.Statistics;

import play.libs.Json;
import play.mvc.Result;

public class Development extends PrettyController {

    public static Result serverStatus() {
        return ok(ServerStatusLoggerJob.getInstance().buildStatusReport());
    }

    public static Result identify() {
        return toJsonResult(new IdentifyEvent());
    }

    public static Result statistics() {
        return toJsonResult(new StatisticsEvent());
    }

    /**
     * Answers 404 with a plain message when no row has this id, instead of rendering null as JSON.
     */
    public static Result redeploy(Long id) {
        Statistics redeployment = Statistics.find.byId(id);
        if (redeployment != null) {
            return ok(Json.toJson(redeployment));
        } else {
            return notFound("Statistics not found.");
        }
    }

    public static Result version() {
        return ok(VersionCheck.getCurrentVersion());
    }

    private static Result toJsonResult(ReportMessage message) {
        return json(EventMessenger.buildPayload(message));
    }

}
