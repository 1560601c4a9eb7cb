package controllers.javascript;

/**
 * JavaScript reverse router of AccessTokens; no JavaScript route of it is used.
 */
public class ReverseAccessTokens {
}
