package controllers.javascript;

/**
 * JavaScript reverse router of Application; no JavaScript route of it is used.
 */
public class ReverseApplication {
}
