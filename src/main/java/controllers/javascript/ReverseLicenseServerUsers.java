package controllers.javascript;

/**
 * JavaScript reverse router of LicenseServerUsers; no JavaScript route of it is used.
 */
public class ReverseLicenseServerUsers {
}
