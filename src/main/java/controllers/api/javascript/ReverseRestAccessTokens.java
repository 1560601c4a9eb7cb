package controllers.api.javascript;

/**
 * JavaScript reverse router of RestAccessTokens; no JavaScript route of it is used.
 */
public class ReverseRestAccessTokens {
}
