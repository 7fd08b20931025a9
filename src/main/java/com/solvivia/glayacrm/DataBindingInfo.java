/*
 * An empty class with no fields or methods.
 */
package com.solvivia.glayacrm;

public class DataBindingInfo {
}
