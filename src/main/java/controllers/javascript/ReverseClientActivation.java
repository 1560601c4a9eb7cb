package controllers.javascript;

/**
 * JavaScript reverse router of ClientActivation; no JavaScript route of it is used.
 */
public class ReverseClientActivation {
}
