package controllers.api.javascript;

/**
 * JavaScript reverse router of RestLeases; no JavaScript route of it is used.
 */
public class ReverseRestLeases {
}
