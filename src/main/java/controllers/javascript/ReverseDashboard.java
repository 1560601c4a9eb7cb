package controllers.javascript;

/**
 * JavaScript reverse router of Dashboard; no JavaScript route of it is used.
 */
public class ReverseDashboard {
}
