/*
 * Gives controllers one json helper that renders a node with indentation under an explicit UTF-8
 * JSON content type.
 */
package controllers;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import play.mvc.Controller;
import play.mvc.Result;

/**
 * Base of the application's controllers; answers JSON documents pretty-printed.
 */
public abstract class PrettyController extends Controller {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    public static Result json(JsonNode json) {
        try {
            return ok(MAPPER.writerWithDefaultPrettyPrinter().writeValueAsString(json)).as("application/json; charset=utf-8");
        } catch (JsonProcessingException e) {
            throw new IllegalStateException(e);
        }
    }

}
