/*
 * Package-private class with no members or behavior.
 */
package com.talnolio.ls.mail;

class Placeholder {
}
