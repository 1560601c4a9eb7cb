package controllers.javascript;

/**
 * JavaScript reverse router of Development; no JavaScript route of it is used.
 */
public class ReverseDevelopment {
}
