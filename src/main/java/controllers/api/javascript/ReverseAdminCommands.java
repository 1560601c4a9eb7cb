package controllers.api.javascript;

/**
 * JavaScript reverse router of AdminCommands; no JavaScript route of it is used.
 */
public class ReverseAdminCommands {
}
