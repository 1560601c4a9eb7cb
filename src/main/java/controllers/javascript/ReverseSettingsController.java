package controllers.javascript;

/**
 * JavaScript reverse router of SettingsController; no JavaScript route of it is used.
 */
public class ReverseSettingsController {
}
