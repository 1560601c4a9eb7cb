package controllers.javascript;

/**
 * JavaScript reverse router of Tickets; no JavaScript route of it is used.
 */
public class ReverseTickets {
}
