package controllers.javascript;

/**
 * JavaScript reverse router of Activation; no JavaScript route of it is used.
 */
public class ReverseActivation {
}
