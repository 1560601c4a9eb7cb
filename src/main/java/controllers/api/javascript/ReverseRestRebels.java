package controllers.api.javascript;

/**
 * JavaScript reverse router of RestRebels; no JavaScript route of it is used.
 */
public class ReverseRestRebels {
}
