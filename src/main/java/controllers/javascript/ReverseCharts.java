package controllers.javascript;

/**
 * JavaScript reverse router of Charts; no JavaScript route of it is used.
 */
public class ReverseCharts {
}
