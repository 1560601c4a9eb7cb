/*
 * Declares a class with no members, fields or methods.
 */
package controllers;

class EmptyHolder {
}
