package controllers.javascript;

/**
 * JavaScript reverse router of Licenses; no JavaScript route of it is used.
 */
public class ReverseLicenses {
}
