package com.talteno.swing.ads;

/**
 * Empty class with no members.
 */
public class Placeholder {
}
