package com.solvivia.glayacrm.function.base;

/**
 * Imported by a few screens; they use none of its members.
 */
public class ExBaseEntity {
}
