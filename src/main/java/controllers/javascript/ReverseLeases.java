package controllers.javascript;

/**
 * JavaScript reverse router of Leases; no JavaScript route of it is used.
 */
public class ReverseLeases {
}
