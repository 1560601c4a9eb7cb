package controllers.javascript;

/**
 * JavaScript reverse router of Assets; no JavaScript route of it is used.
 */
public class ReverseAssets {
}
