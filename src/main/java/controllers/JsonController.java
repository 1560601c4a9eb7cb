/*
 * Builds JSON error responses whose HTTP status matches the status field in the body.
 */
package controllers;

import com.fasterxml.jackson.databind.node.ObjectNode;

import play.libs.Json;
import play.mvc.Result;

public class JsonController extends BaseController {

	public static Result error(int status, String message) {
		return error(status, message, null);
	}

	/**
	 * e.g. error(404, "Not found") answers 404 with {"status":404,"message":"Not found"};
	 * "details" is added only when it is non-null.
	 */
	public static Result error(int status, String message, String details) {
		ObjectNode n = Json.newObject();
		n.put("status", status);
		n.put("message", message);

		if (details != null) {
			n.put("details", details);
		}

		return status(status, n);
	}

}
