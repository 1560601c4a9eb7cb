package controllers.javascript;

/**
 * JavaScript reverse router of LdapController; no JavaScript route of it is used.
 */
public class ReverseLdapController {
}
