package controllers.javascript;

/**
 * JavaScript reverse router of Reports; no JavaScript route of it is used.
 */
public class ReverseReports {
}
