package controllers.javascript;

/**
 * JavaScript reverse router of Events; no JavaScript route of it is used.
 */
public class ReverseEvents {
}
