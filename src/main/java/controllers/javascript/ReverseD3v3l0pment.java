package controllers.javascript;

/**
 * JavaScript reverse router of D3v3l0pment; no JavaScript route of it is used.
 */
public class ReverseD3v3l0pment {
}
