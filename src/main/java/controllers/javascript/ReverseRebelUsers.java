package controllers.javascript;

/**
 * JavaScript reverse router of RebelUsers; no JavaScript route of it is used.
 */
public class ReverseRebelUsers {
}
