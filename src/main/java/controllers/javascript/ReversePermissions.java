package controllers.javascript;

/**
 * JavaScript reverse router of Permissions; no JavaScript route of it is used.
 */
public class ReversePermissions {
}
