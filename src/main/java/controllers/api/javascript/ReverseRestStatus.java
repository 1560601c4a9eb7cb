package controllers.api.javascript;

/**
 * JavaScript reverse router of RestStatus; no JavaScript route of it is used.
 */
public class ReverseRestStatus {
}
