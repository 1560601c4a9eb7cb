/*
 * Declares an empty package-private class with no members or behaviour.
 */
package com.talnolio.ls.service;

class EmptyServiceMarker {
}
