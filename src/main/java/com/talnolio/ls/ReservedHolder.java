/*
 * Empty package-private class with no members or behaviour.
 */
package com.talnolio.ls;

class ReservedHolder {
}
